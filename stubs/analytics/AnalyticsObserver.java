// Stands in for the analytics library's observer details.
package analytics;

public final class AnalyticsObserver {
}
