package app.measurement;

import android.content.Context;
import android.os.Bundle;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

// The measurement's side of the service connection; it also keeps the triggers waiting to be registered.
public final class ServiceClient {
    public final Context context;
    public final Queue<Bundle> triggers = new ConcurrentLinkedQueue<>();
    // A later registration of the waiting triggers, if one is scheduled.
    public ScheduledTask pendingTask;
    private final Worker worker;
    private final MeasurementServiceManager manager;

    public ServiceClient(Context context, Worker worker, MeasurementServiceManager manager) {
        this.context = context;
        this.worker = worker;
        this.manager = manager;
    }

    public void checkOnWorkerThread() {
        worker.checkOnWorkerThread();
    }

    public void checkInitialized() {
        manager.checkInitialized();
    }

    public MeasurementServiceManager serviceManager() {
        return manager;
    }

    public void registerTriggersAfter(long delayMillis) {
        if (pendingTask == null) pendingTask = new ScheduledTask(worker, new BundleIterator(this, 4));
        pendingTask.schedule(delayMillis);
    }
}
