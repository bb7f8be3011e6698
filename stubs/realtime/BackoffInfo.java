// Stands in for Remote Config's realtime backoff record: failed streams so far and when retrying may start.
package realtime;

import java.util.Date;

public final class BackoffInfo {
    public final int failedStreams;
    public final Date backoffEndTime;

    public BackoffInfo(int failedStreams, Date backoffEndTime) {
        this.failedStreams = failedStreams;
        this.backoffEndTime = backoffEndTime;
    }
}
