// Stands in for the measurement's scheduler: its work runs on one worker thread.
package B4;

public final class p0_2 {
    public final Thread a;

    public p0_2(Thread worker) {
        this.a = worker;
    }

    public void h() {
        if (Thread.currentThread() != a) throw new IllegalStateException("Call expected from worker thread");
    }
}
