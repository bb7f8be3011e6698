// Stands in for a connectivity plugin's monitor: it tells the sink the connection state whenever it changes.
package connection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.ActionRunnable;
import channel.EventSinkBridge;

/**
 * start posts a main-thread action on each network gain or loss; check sends the sink none, wifi
 * or mobile only when that differs from the last state sent.
 */
public final class ConnectionMonitor {
    private final ConnectivityManager manager;
    private final EventSinkBridge sink;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String last;

    public ConnectionMonitor(Context context, EventSinkBridge sink) {
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.sink = sink;
    }

    // Network changes are checked on the main thread.
    public void start() {
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                handler.post(new ActionRunnable(ConnectionMonitor.this, 17));
            }

            @Override
            public void onLost(Network network) {
                handler.post(new ActionRunnable(ConnectionMonitor.this, 17));
            }
        });
    }

    public void check() {
        NetworkInfo info = manager.getActiveNetworkInfo();
        String state = info == null || !info.isConnected() ? "none"
                : info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
        if (!state.equals(last)) {
            last = state;
            sink.success(state);
        }
    }
}
