// Stands in for Chromium's WebView provider factory boundary: hands out the provider's objects.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

public interface WebViewProviderFactoryBoundaryInterface {
    Object createWebView(WebView view);

    Object getWebkitToCompatConverter();

    Object getStatics();

    String[] getSupportedFeatures();

    Object getServiceWorkerController();

    Object getTracingController();

    Object getProxyController();
}
