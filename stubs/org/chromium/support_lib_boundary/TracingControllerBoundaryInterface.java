// Stands in for Chromium's tracing controller boundary interface.
package org.chromium.support_lib_boundary;

/**
 * This stub declares only isTracing; the public interface also declares start and stop.
 */
public interface TracingControllerBoundaryInterface {
    boolean isTracing();
}
