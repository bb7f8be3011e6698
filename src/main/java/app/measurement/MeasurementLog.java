package app.measurement;

import android.util.Log;

// The measurement log that posted work writes to, one channel per log level.
public final class MeasurementLog {
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel info = new Channel(Log.INFO);
    public final Channel warning = new Channel(Log.WARN);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void logValue(String message, Object value) {
            log(message + ": " + value);
        }
    }
}
