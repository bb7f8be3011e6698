// Stands in for a plugin's event stream handler: it keeps the host's sink while the stream is listened to.
package plugin;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.ActionRunnable;
import channel.EventSinkBridge;

public final class EventStreamTask extends app.streams.SinkHolder {
    public void onListen(EventSinkBridge sink) {
        this.sink = sink;
    }

    // Ends the stream on the main thread, where the host expects its sink to be called.
    public void close() {
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 15));
    }
}
