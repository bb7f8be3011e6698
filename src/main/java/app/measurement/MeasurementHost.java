/*
 * Builds the measurement container around an app's Context and Worker and wires its parts
 * together. The superclass is given a new MeasurementLog and MeasurementPrefs, and the constructor
 * then keeps those same objects under their readable types. It also builds the config, settings,
 * service client, upload scheduler and lifecycle tracker. Trigger registration and the delayed
 * upload are posted to the worker as ActionRunnable kinds 20 and 21, so they run in the worker's
 * order. The static check helpers all call the inherited e.
 */
package app.measurement;

import android.content.Context;
import android.net.Uri;

import app.dispatch.ActionRunnable;
import app.dispatch.HostReference;

import java.util.function.BiConsumer;

// The measurement's container (the scion, B4.v0_2): the parts that posted lifecycle, trigger and upload work reads.
public final class MeasurementHost extends B4.v0_2 {
    public final Context context;
    public final Worker worker;
    // The scion's logger (J) and prefs under their readable types.
    public final MeasurementLog log;
    public final AnalyticsConfig config;
    public final MeasurementPrefs prefs;
    public final MeasurementSettings settings;
    public final ServiceClient serviceClient;
    // Runs the upload it is given.
    public final ScheduledTask uploadScheduler;

    // registrar: as for B4.v0_2.
    public MeasurementHost(Context context, Worker worker, MeasurementServiceManager manager, Runnable upload,
            BiConsumer<Uri, B4.I0_2> registrar) {
        // The superclass has to be built first: the log and prefs made here are the objects that
        // the casts below read back.
        super(context.getPackageName(), registrar, new MeasurementLog(), new MeasurementPrefs(context), worker);
        this.context = context;
        this.worker = worker;
        log = (MeasurementLog) J;
        prefs = (MeasurementPrefs) super.prefs;
        serviceManager = manager;
        // The config is built from flagOverrides, and settings is built from that config, so the
        // two must stay in this order.
        config = new AnalyticsConfig(flagOverrides);
        settings = new MeasurementSettings(worker, config);
        // ServiceClient reads this host's triggers and installs its retry task on them, so the
        // triggers must exist before this call.
        serviceClient = new ServiceClient(this, worker, manager);
        // Scheduling this task again cancels the earlier post, so at most one upload is waiting.
        uploadScheduler = new ScheduledTask(worker, upload);
        lifecycle = new LifecycleTracker(this);
    }

    public void registerTrigger() {
        // Kind 20 is posted with the host itself, while the delayed upload below is posted through
        // a HostReference.
        worker.runOnWorker(new ActionRunnable(this, 20));
    }

    // Uploads after Flags.UPLOAD_DELAY.
    public void scheduleDelayedUpload() {
        worker.runOnWorker(new ActionRunnable(new HostReference(this), 21));
    }

    /**
     * The three typed checks below only forward to this method.
     */
    public static void checkComponent(Object component) {
        e(component);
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
