// Stands in for the deep-link SDK's session start: the app may hold requests back for a while after it.
package session;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.ActionRunnable;

public final class SessionInitializer {
    public final RequestQueue requestQueue;

    public SessionInitializer(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    public void delayInitialization(long millis) {
        requestQueue.lock(LockType.USER_SET_WAIT_LOCK);
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 29), millis);
    }
}
