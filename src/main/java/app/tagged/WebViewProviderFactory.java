/*
 * Exposes a WebView provider's features through the support library's boundary interfaces: one per
 * WebView, plus the shared objects.
 */
package app.tagged;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;
import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.TracingControllerBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/** The WebView provider's features, seen through the support library's boundary interfaces. */
public interface WebViewProviderFactory {
    /**
     * Returns the boundary object for the WebView it is given.
     */
    WebViewProviderBoundaryInterface createWebView(WebView view);

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    StaticsBoundaryInterface getStatics();

    /**
     * Lists the names of the features this provider supports.
     */
    String[] getSupportedFeatures();

    ServiceWorkerControllerBoundaryInterface getServiceWorkerController();

    TracingControllerBoundaryInterface getTracingController();

    ProxyControllerBoundaryInterface getProxyController();
}
