package app.measurement;

import android.content.Context;

import app.dispatch.ActionRunnable;
import app.dispatch.HostReference;

// The measurement's container: the parts that posted lifecycle, trigger and upload work reads.
public final class MeasurementHost {
    public final Context context;
    public final Worker worker;
    public final MeasurementLog log = new MeasurementLog();
    public final AnalyticsConfig config = new AnalyticsConfig();
    public final MeasurementPrefs prefs;
    public final MeasurementSettings settings;
    public final ServiceClient serviceClient;
    // Runs the upload it is given.
    public final ScheduledTask uploadScheduler;

    public MeasurementHost(Context context, Worker worker, MeasurementServiceManager manager, Runnable upload) {
        this.context = context;
        this.worker = worker;
        prefs = new MeasurementPrefs(context);
        settings = new MeasurementSettings(worker, config);
        serviceClient = new ServiceClient(context, worker, manager);
        uploadScheduler = new ScheduledTask(worker, upload);
    }

    public void registerTrigger() {
        worker.runOnWorker(new ActionRunnable(this, 20));
    }

    // Uploads after MeasurementFlags.UPLOAD_DELAY.
    public void scheduleDelayedUpload() {
        worker.runOnWorker(new ActionRunnable(new HostReference(this), 21));
    }

    public static void checkComponent(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void checkScheduler(ScheduledTask scheduler) {
        checkComponent(scheduler);
    }

    public static void checkSettings(MeasurementSettings settings) {
        checkComponent(settings);
    }

    public static void checkLog(MeasurementLog log) {
        checkComponent(log);
    }
}
