// Stands in for the utility library's clock.
package util;

public interface TimeSource {
    long elapsedRealtime();
}
