// Stands in for the fragment library's FragmentManager: queued work runs in one posted pass.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.ActionRunnable;

import java.util.ArrayList;
import java.util.List;

public final class U_2 {
    private final List<Runnable> pending = new ArrayList<>();

    public void enqueue(Runnable action) {
        synchronized (pending) {
            pending.add(action);
            if (pending.size() > 1) return;
        }
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 9));
    }

    // Runs the pending work, including work queued meanwhile; true if there was any.
    public boolean z(boolean allowStateLoss) {
        boolean ran = false;
        for (Runnable action; (action = next()) != null; ran = true) action.run();
        return ran;
    }

    private Runnable next() {
        synchronized (pending) {
            return pending.isEmpty() ? null : pending.remove(0);
        }
    }
}
