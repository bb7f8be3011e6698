// Stands in for a deferred step; kind 6 starts the background engine once Flutter has loaded.
package E6;

import app.worker.DispatchRunnable;

import me.carda.awesome_notifications.DartBackgroundExecutor;

public final class D_2 implements Runnable {
    private final Object target;
    private final int kind;

    public D_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) ((DartBackgroundExecutor) ((DispatchRunnable) target).owner).backgroundFlutterEngine.start();
    }
}
