// Stands in for the lifecycle library's LiveData: posted values reach the main thread, the latest one once.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.ActionRunnable;

public final class A_2 {
    // f holds k while no value is pending.
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public Object value;
    public int version;
    private final Runnable postValue = new ActionRunnable(this, 12);

    public void postValue(Object newValue) {
        boolean post;
        synchronized (a) {
            post = f == k;
            f = newValue;
        }
        if (post) new Handler(Looper.getMainLooper()).post(postValue);
    }

    public void j(Object newValue) {
        version++;
        value = newValue;
    }
}
