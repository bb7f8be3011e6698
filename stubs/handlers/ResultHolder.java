// Stands in for a plugin's call handler state: it holds the host's result until the call is answered.
package handlers;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.ActionRunnable;
import app.handlers.CallHandle;

public final class ResultHolder extends CallHandle {
    public ResultHolder(Object result) {
        super(result);
    }

    // An unknown method is answered as not implemented, on the main thread.
    public void rejectUnknownMethod() {
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 27));
    }
}
