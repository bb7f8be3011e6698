// Stands in for the embedding's keyboard manager: asks each responder about a key event, sends unhandled ones back to the view.
package integration;

import android.view.KeyEvent;
import android.view.View;

import app.dispatch.CallbackHub;

import com.google.android.gms.common.api.internal.u_2;

import java.util.HashSet;

public final class KeyEventDispatcher {
    // Supplied by the host; each responder answers once through the hub it is given.
    public interface Responder {
        void handleEvent(KeyEvent event, CallbackHub reply);
    }

    private final Responder[] responders;
    private final View view;
    private final HashSet<KeyEvent> redispatched = new HashSet<>();

    public KeyEventDispatcher(View view, Responder... responders) {
        this.view = view;
        this.responders = responders;
    }

    // True when the event is taken; an event this dispatcher sent back is left to the platform.
    public boolean handleEvent(KeyEvent event) {
        if (redispatched.remove(event)) return false;
        if (responders.length == 0) {
            onUnhandled(event);
            return true;
        }
        u_2 pending = new u_2(responders.length, event, this);
        for (Responder responder : responders) responder.handleEvent(event, new CallbackHub(pending));
        return true;
    }

    public void onUnhandled(KeyEvent event) {
        redispatched.add(event);
        view.dispatchKeyEvent(event);
    }
}
