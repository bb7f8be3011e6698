// Stands in for the measurement library's logger: one channel per level, each writing to the system log and keeping recent lines.
package B4;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class V_2 {
    // The last 100 lines logged, as "level: message: args", until flushed.
    public final List<String> entries = new ArrayList<>();
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);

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
    }
}
