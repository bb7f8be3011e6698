// Stands in for Play services' wake lock: counted holds, released by force when a hold's timeout passes.
package wakelock;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;

import app.dispatch.ActionRunnable;

import java.util.ArrayList;
import java.util.List;

public final class TimedWakeLock {
    public final Object lock = new Object();
    public final String tag;
    public int heldCount;
    private final PowerManager.WakeLock wakeLock;
    // When each hold expires (elapsed realtime).
    private final List<Long> expiries = new ArrayList<>();

    public TimedWakeLock(Context context, String tag) {
        this.tag = tag;
        wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
    }

    public void acquire(long timeoutMillis) {
        synchronized (lock) {
            if (heldCount++ == 0) wakeLock.acquire();
            expiries.add(SystemClock.elapsedRealtime() + timeoutMillis);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 22), timeoutMillis);
    }

    public boolean isHeld() {
        synchronized (lock) {
            return heldCount > 0;
        }
    }

    public void clearExpired() {
        synchronized (lock) {
            long now = SystemClock.elapsedRealtime();
            expiries.removeIf(expiry -> expiry <= now);
            if (expiries.isEmpty()) releaseAll();
            else heldCount = expiries.size();
        }
    }

    public void releaseAll() {
        synchronized (lock) {
            heldCount = 0;
            expiries.clear();
            if (wakeLock.isHeld()) wakeLock.release();
        }
    }
}
