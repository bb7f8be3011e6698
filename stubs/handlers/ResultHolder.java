// Stands in for a plugin's call handler state: it holds the host's result until the call is answered.
package handlers;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.ActionRunnable;

public final class ResultHolder {
    public final Object result;

    public ResultHolder(Object result) {
        this.result = result;
    }

    // An unknown method is answered as not implemented, on the main thread.
    public void rejectUnknownMethod() {
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 27));
    }
}
