// Stands in for the media library's playlist of media sources: forwards their events to the player's listeners.
package V2;

import app.media.bridge.TaskPipeline;

public final class e0_2 {
    public final Q3.h_2 i;
    public final x3.I_2 h;
    public final Z2.q_2 g;

    public e0_2(Q3.h_2 eventHandler, x3.I_2 loadListener, Z2.q_2 drmListener) {
        i = eventHandler;
        h = loadListener;
        g = drmListener;
    }

    // The listener to give a holder's source: it passes the source's events on in playlist terms.
    public TaskPipeline listenerFor(d0_2 holder) {
        return new TaskPipeline(this, holder, 0);
    }
}
