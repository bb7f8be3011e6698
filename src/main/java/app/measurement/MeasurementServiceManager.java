/*
 * Binds the measurement service on the client side and runs that service's work on the worker.
 * initialize() sets the initialized flag and starts binding. ServiceHolder then hears the
 * connection and sets the service field from the worker. Callers post tasks that read that field,
 * and a null field means nothing is connected. The context passed in is used for binding and
 * unbinding, for the package name in AppInfo and for new MeasurementUtils.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

// The client side of the measurement service (B4.j1_2): binds it, holds it while connected, runs work on the worker.
public final class MeasurementServiceManager extends B4.j1_2 {
    public final Worker worker;
    public final MeasurementLog logger;
    public final ServiceHolder holder = new ServiceHolder(this);
    public MeasurementService service;
    /**
     * Only initialize() sets this, and checkInitialized throws until it has run.
     */
    public boolean initialized;
    public boolean bound;
    /**
     * Nothing in this class sets this flag, so usesRemoteService returns whatever other code has
     * put here.
     */
    public boolean remote;

    public MeasurementServiceManager(Context context, Worker worker) {
        super(new MeasurementLog(), context);
        // The superclass was given the MeasurementLog created above, so this cast returns that
        // same object.
        logger = (MeasurementLog) super.zzj();
        this.worker = worker;
    }

    public Context zza() {
        return context;
    }

    @Override
    public MeasurementLog zzj() {
        return logger;
    }

    public void initialize() {
        initialized = true;
        // The flag is set before reconnecting, so the check passes from the moment binding starts.
        reconnect();
    }

    public void checkInitialized() {
        if (!initialized) throw new IllegalStateException("Service manager not initialized");
    }

    public void checkOnWorkerThread() {
        worker.checkOnWorkerThread();
    }

    public void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Call expected from main thread");
    }

    public void postTask(Runnable task) {
        worker.runOnWorker(task);
    }

    public void post(Runnable task) {
        // This behaves exactly like postTask.
        worker.runOnWorker(task);
    }

    public boolean usesRemoteService() {
        return remote;
    }

    public AppInfo buildAppInfo(boolean restoreAfterReset) {
        // Version 0 is passed together with the caller's restore flag.
        return new AppInfo(context.getPackageName(), 0, restoreAfterReset);
    }

    public MeasurementUtils utils() {
        return new MeasurementUtils(context, logger);
    }

    public void flushLog() {
        logger.flush();
    }

    // Binds the service anew unless one is held.
    public void reconnect() {
        if (service == null) restartConnection();
    }

    // The binder (d) goes with the service it was held for.
    public void restartConnection() {
        d = null;
        // The old binding is dropped first so that the same holder is never bound twice.
        if (bound) context.unbindService(holder);
        Intent intent = new Intent().setComponent(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
        // bound records bindService's result; when it is false, the next restart skips the unbind.
        bound = context.bindService(intent, holder, Context.BIND_AUTO_CREATE);
    }
}
