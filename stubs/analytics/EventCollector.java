// Stands in for the analytics library's collector of playback events.
package analytics;

import util.TimeSource;

public final class EventCollector {
    public final TimeSource clock;

    public EventCollector(TimeSource clock) {
        this.clock = clock;
    }
}
