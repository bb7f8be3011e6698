// Stands in for Remote Config's metadata client: here only the realtime backoff.
package realtime;

import java.util.Date;

public final class ConfigMetadata {
    public volatile BackoffInfo backoff = new BackoffInfo(0, new Date(0));

    public BackoffInfo backoffInfo() {
        return backoff;
    }
}
