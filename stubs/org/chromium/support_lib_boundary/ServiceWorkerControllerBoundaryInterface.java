// Stands in for Chromium's service worker controller boundary interface.
package org.chromium.support_lib_boundary;

/**
 * This stub declares no methods, unlike the public boundary interface.
 */
public interface ServiceWorkerControllerBoundaryInterface {
}
