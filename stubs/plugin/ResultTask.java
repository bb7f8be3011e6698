// Stands in for a plugin's result wrapper: it answers the host's result on the main thread.
package plugin;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.ActionRunnable;
import channel.MethodResult;

public final class ResultTask implements MethodResult {
    public final MethodResult result;

    public ResultTask(MethodResult result) {
        this.result = result;
    }

    @Override
    public void notImplemented() {
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 16));
    }
}
