// Stands in for Chromium's WebView statics boundary interface.
package org.chromium.support_lib_boundary;

/**
 * This stub declares no methods, unlike the public boundary interface.
 */
public interface StaticsBoundaryInterface {
}
