package app.measurement;

// Work that runs on the measurement worker after a delay, unless cancelled first.
public final class ScheduledTask {
    private final Worker worker;
    private final Runnable work;

    public ScheduledTask(Worker worker, Runnable work) {
        this.worker = worker;
        this.work = work;
    }

    // A new schedule replaces the one before.
    public void schedule(long delayMillis) {
        cancel();
        worker.handler.postDelayed(work, delayMillis);
    }

    public void cancel() {
        worker.handler.removeCallbacks(work);
    }
}
