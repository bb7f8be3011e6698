// Stands in for a deferred step; kind 6 (the only one) starts the background engine once Flutter has loaded.
package E6;

import app.worker.DispatchRunnable;

import me.carda.awesome_notifications.DartBackgroundExecutor;

public final class D_2 implements Runnable {
    private final Object target;

    public D_2(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void run() {
        ((DartBackgroundExecutor) ((DispatchRunnable) target).owner).backgroundFlutterEngine.start();
    }
}
