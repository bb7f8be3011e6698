package app.measurement;

import android.os.Handler;
import android.os.Looper;

// The measurement worker: the looper that measurement work runs on.
public final class Worker {
    public final Handler handler;

    public Worker(Looper looper) {
        this.handler = new Handler(looper);
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void runOnWorker(Runnable task) {
        handler.post(task);
    }
}
