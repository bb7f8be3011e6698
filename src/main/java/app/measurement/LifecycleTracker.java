package app.measurement;

import android.content.Context;
import android.os.SystemClock;

import app.dispatch.ActionRunnable;
import app.media.bridge.TaskPipeline;

// Follows the app between foreground and background for measurement (B4.A1_2) and adds up its engaged time.
public final class LifecycleTracker extends B4.A1_2 {
    public final MeasurementHost host;
    public final Engagement engagement = new Engagement();

    public LifecycleTracker(MeasurementHost host) {
        super(host);
        this.host = host;
        // Records the engaged time once an hour while the app is in the foreground.
        engagement.task = new ScheduledTask(host.worker, () -> recordEngagement(SystemClock.elapsedRealtime(), false, true));
    }

    // Runs on the worker: clears d (in background) and app_backgrounded, retries trigger registration if due.
    public void onForeground(long elapsed) {
        host.worker.runOnWorker(() -> {
            onResume();
            // Engaged time counts from the elapsed time passed in, not from when the worker runs
            // this.
            engagement.startMillis = elapsed;
            engagement.task.schedule(3_600_000L);
        });
    }

    // The rest runs on the worker.
    public void onBackground(long elapsed, long timestamp) {
        host.worker.runOnWorker(new ActionRunnable(new BackgroundEvent(new TaskPipeline(this, null, 23), elapsed, timestamp), 19));
    }

    // Adds the time since the last record; a spell under a second waits unless forced.
    public boolean recordEngagement(long elapsed, boolean force, boolean reschedule) {
        // elapsed must come from SystemClock.elapsedRealtime, as startMillis does, or the spell
        // comes out wrong.
        long spell = elapsed - engagement.startMillis;
        // With start 10,000 and elapsed 10,600 the spell is 600 ms, so nothing is recorded and
        // start stays where it was.
        if (!force && spell < 1000) return false;
        engagement.totalMillis += spell;
        // Moving start forward makes the next spell begin here, so no time is counted twice.
        engagement.startMillis = elapsed;
        logger().debug.log("Recording user engagement, ms", spell);
        // The hourly task passes reschedule as true, so it keeps itself going.
        if (reschedule) engagement.task.schedule(3_600_000L);
        return true;
    }

    public MeasurementLog logger() {
        return host.log;
    }

    public MeasurementPrefs prefs() {
        return host.prefs;
    }

    public AnalyticsConfig config() {
        return host.config;
    }

    public ServiceClient serviceClient() {
        return host.serviceClient;
    }

    public MeasurementUtils utils() {
        return host.serviceClient.serviceManager().utils();
    }

    public Context context() {
        return host.context;
    }

    public static final class Engagement {
        public ScheduledTask task;
        public long startMillis;
        /**
         * totalMillis and startMillis are in elapsed-realtime milliseconds.
         */
        public long totalMillis;
    }
}
