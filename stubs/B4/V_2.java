// Stands in for the measurement library's logger: one channel per level, each writing to the system log.
package B4;

import android.util.Log;

public final class V_2 {
    public final Channel f = new Channel(Log.ERROR);
    public final Channel J = new Channel(Log.WARN);
    public final Channel N = new Channel(Log.INFO);
    public final Channel O = new Channel(Log.DEBUG);
    public final Channel L = new Channel(Log.INFO);
    public final Channel M = new Channel(Log.VERBOSE);

    // Marks a value as safe to show in the log as it is.
    public static Y_2 l(String value) {
        return new Y_2(value);
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void a(String message) {
            Log.println(priority, "FA", message);
        }

        public void b(String message, Object arg) {
            a(message + ": " + arg);
        }

        public void c(String message, Object arg1, Object arg2) {
            a(message + ": " + arg1 + ", " + arg2);
        }

        public void d(String message, Object arg1, Object arg2, Object arg3) {
            a(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
        }
    }
}
