package app.measurement;

// The measurement log; B4.V_2 does the logging.
public class MeasurementLog extends B4.V_2 {
    public static LogValue wrapAppId(String appId) {
        return new LogValue(appId);
    }

    // Forgets the recorded entries (each went to logcat when it was logged).
    public void flush() {
        // Locks on the list itself, so a clear never overlaps other code holding that lock.
        synchronized (entries) {
            entries.clear();
        }
    }
}
