// Stands in for a player plugin's controller: it polls the player and sends each new item to the sink.
package player;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.ActionRunnable;
import channel.EventSinkBridge;
import exo.PlayerHandle;

public final class PlayerController {
    public final PlayerHandle player;
    public final EventSinkBridge sink;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Object currentItem;
    private final Runnable poll = new ActionRunnable(this, 28);

    public PlayerController(PlayerHandle player, EventSinkBridge sink) {
        this.player = player;
        this.sink = sink;
    }

    public void startPolling() {
        handler.removeCallbacks(poll);
        handler.post(poll);
    }

    public void onItemChanged() {
        currentItem = player.getCurrentItem();
        sink.success(currentItem);
    }
}
