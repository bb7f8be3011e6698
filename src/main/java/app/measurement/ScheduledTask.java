package app.measurement;

// Work that runs on the measurement worker after a delay, unless cancelled first.
public class ScheduledTask {
    private final B4.p0_2 worker;
    private final Runnable work;

    public ScheduledTask(B4.p0_2 worker, Runnable work) {
        this.worker = worker;
        this.work = work;
    }

    // A new schedule replaces the one before.
    public void schedule(long delayMillis) {
        cancel();
        // Posts on the worker's handler, so the work runs on its looper.
        worker.handler.postDelayed(work, delayMillis);
    }

    public void cancel() {
        // Removes only pending posts of this runnable; a run already started goes on.
        worker.handler.removeCallbacks(work);
    }
}
