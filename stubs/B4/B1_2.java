// Stands in for the measurement library's delayed callback that marks the app backgrounded.
package B4;

public final class B1_2 implements Runnable {
    private final A1_2 tracker;

    public B1_2(A1_2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        tracker.checkOnWorkerThread();
        tracker.d = true;
        tracker.f().appBackgrounded.set(true);
    }
}
