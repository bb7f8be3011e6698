// Stands in for Chromium's web view provider boundary interface.
package org.chromium.support_lib_boundary;

/**
 * This stub declares no methods, unlike the public boundary interface.
 */
public interface WebViewProviderBoundaryInterface {
}
