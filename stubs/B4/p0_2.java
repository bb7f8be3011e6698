// Stands in for the measurement's scheduler: its work runs on one worker thread.
package B4;

import android.os.Handler;
import android.os.Looper;

public class p0_2 {
    public final Handler handler;

    public p0_2(Looper worker) {
        handler = new Handler(worker);
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() != handler.getLooper()) throw new IllegalStateException("Call expected from worker thread");
    }
}
