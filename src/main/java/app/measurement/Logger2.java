package app.measurement;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

// The measurement log: each channel records what it is told as "level: message: args" until flushed.
public final class Logger2 {
    public final List<String> entries = new ArrayList<>();
    public final Channel error = new Channel("E");
    public final Channel warn = new Channel("W");
    public final Channel info = new Channel("I");
    public final Channel debug = new Channel("D");
    public final Channel verbose = new Channel("V");
    // The service manager's callers name two channels this way.
    public final Channel errorLog = error;
    public final Channel infoLog = info;

    public static LogValue wrapAppId(String appId) {
        return new LogValue(appId);
    }

    // Hands the recorded entries to logcat and forgets them.
    public void flush() {
        synchronized (entries) {
            for (String entry : entries) Log.i("Measurement", entry);
            entries.clear();
        }
    }

    public final class Channel {
        public final String level;

        Channel(String level) {
            this.level = level;
        }

        public void log(String message, Object... args) {
            StringBuilder line = new StringBuilder(level).append(": ").append(message);
            for (int i = 0; i < args.length; i++) line.append(i == 0 ? ": " : ", ").append(args[i]);
            synchronized (entries) {
                entries.add(line.toString());
            }
        }

        public void logArg(String message, Object arg) {
            log(message, arg);
        }

        public void logArgs(String message, Object first, Object second) {
            log(message, first, second);
        }
    }
}
