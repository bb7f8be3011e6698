// Stands in for the media library's posted DRM session acquired event.
package e;

import android.util.Pair;

import app.media.bridge.TaskPipeline;

/**
 * When run, it passes the period and state to the target's g.K.
 */
public final class p_2 implements Runnable {
    private final TaskPipeline source;
    private final Pair<Integer, x3.D_2> period;
    private final int state;

    public p_2(TaskPipeline source, Pair<Integer, x3.D_2> period, int state, int kind) {
        this.source = source;
        this.period = period;
        this.state = state;
    }

    @Override
    public void run() {
        ((V2.e0_2) source.target).g.K(period.first, period.second, state);
    }
}
