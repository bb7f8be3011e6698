// Stands in for the measurement library's app lifecycle tracker.
package B4;

import app.media.bridge.TaskPipeline;

public class A1_2 extends ScionComponent {
    public final android.os.Handler c;
    // True while the app is in the background.
    public boolean d;
    // The callback that marks the app backgrounded after a pause, while it waits to run.
    public B1_2 pendingBackground;

    public A1_2(v0_2 scion) {
        super(scion);
        c = scion.K.handler;
    }

    public void onPause(long delayMillis) {
        pendingBackground = new B1_2(this);
        c.postDelayed(pendingBackground, delayMillis);
    }

    public void onResume() {
        new TaskPipeline(this, pendingBackground, 23).retryRegistrationInForeground();
        pendingBackground = null;
    }
}
