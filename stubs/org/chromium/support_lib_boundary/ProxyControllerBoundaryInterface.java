// Stands in for Chromium's proxy controller boundary interface.
package org.chromium.support_lib_boundary;

/**
 * This stub declares no methods, unlike the public interface, which declares setProxyOverride and
 * clearProxyOverride.
 */
public interface ProxyControllerBoundaryInterface {
}
