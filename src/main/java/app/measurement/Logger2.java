package app.measurement;

// The measurement log under its readable channel names; B4.V_2 does the logging.
public class Logger2 extends B4.V_2 {
    public final Channel error = f;
    public final Channel warn = J;
    public final Channel info = N;
    public final Channel debug = O;
    public final Channel verbose = M;
    // The service manager's callers name two channels this way.
    public final Channel errorLog = f;
    public final Channel infoLog = N;

    public static LogValue wrapAppId(String appId) {
        return new LogValue(appId);
    }

    // Forgets the recorded entries (each went to logcat when it was logged).
    public void flush() {
        synchronized (entries) {
            entries.clear();
        }
    }
}
