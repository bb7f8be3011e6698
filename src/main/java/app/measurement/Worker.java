package app.measurement;

import android.os.Looper;

// The measurement worker: the looper that measurement work runs on (B4.p0_2, the scheduler).
public final class Worker extends B4.p0_2 {
    public Worker(Looper looper) {
        super(looper);
    }

    public void runOnWorker(Runnable task) {
        // Queued on the looper, so the task runs later even when called from the worker.
        handler.post(task);
    }
}
