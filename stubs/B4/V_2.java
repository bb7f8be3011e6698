// Stands in for the measurement library's logger: one channel per level, each writing to the system log and keeping recent lines.
package B4;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class V_2 {
    // The last 100 lines logged, as "level: message: args", until flushed.
    public final List<String> entries = new ArrayList<>();
    public final Channel f = new Channel(Log.ERROR);
    public final Channel J = new Channel(Log.WARN);
    public final Channel N = new Channel(Log.INFO);
    public final Channel O = new Channel(Log.DEBUG);
    public final Channel L = N;
    public final Channel M = new Channel(Log.VERBOSE);

    // Marks a value as safe to show in the log as it is.
    public static Y_2 l(String value) {
        return new Y_2(value);
    }

    public final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object... args) {
            StringBuilder line = new StringBuilder(message);
            for (int i = 0; i < args.length; i++) line.append(i == 0 ? ": " : ", ").append(args[i]);
            Log.println(priority, "FA", line.toString());
            synchronized (entries) {
                if (entries.size() == 100) entries.remove(0);
                entries.add("..VDIWE".charAt(priority) + ": " + line);
            }
        }

        public void a(String message) {
            log(message);
        }

        public void b(String message, Object arg) {
            log(message, arg);
        }

        public void c(String message, Object arg1, Object arg2) {
            log(message, arg1, arg2);
        }

        public void d(String message, Object arg1, Object arg2, Object arg3) {
            log(message, arg1, arg2, arg3);
        }

        // The names that the readable measurement classes call.
        public void logArg(String message, Object arg) {
            log(message, arg);
        }

        public void logValue(String message, Object value) {
            log(message, value);
        }

        public void logArgs(String message, Object first, Object second) {
            log(message, first, second);
        }
    }
}
