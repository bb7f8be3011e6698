// Stands in for the media library's posted DRM session manager error event.
package g0;

import android.util.Pair;

import app.media.bridge.TaskPipeline;

public final class n_2 implements Runnable {
    private final TaskPipeline source;
    private final Pair<Integer, x3.D_2> period;
    private final Exception error;

    public n_2(TaskPipeline source, Pair<Integer, x3.D_2> period, Exception error, int kind) {
        this.source = source;
        this.period = period;
        this.error = error;
    }

    @Override
    public void run() {
        ((V2.e0_2) source.target).g.P(period.first, period.second, error);
    }
}
