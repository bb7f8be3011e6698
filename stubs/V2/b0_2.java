// Stands in for the media library's posted DRM event: kind 0 released, 1 keys loaded, 2 restored, 3 removed.
package V2;

import android.util.Pair;

import app.media.bridge.TaskPipeline;

public final class b0_2 implements Runnable {
    private final TaskPipeline source;
    private final Pair<Integer, x3.D_2> period;
    private final int kind;

    public b0_2(TaskPipeline source, Pair<Integer, x3.D_2> period, int kind) {
        this.source = source;
        this.period = period;
        this.kind = kind;
    }

    @Override
    public void run() {
        Z2.q_2 listener = ((e0_2) source.target).g;
        if (kind == 0) listener.O(period.first, period.second);
        else if (kind == 1) listener.q(period.first, period.second);
        else if (kind == 2) listener.D(period.first, period.second);
        else listener.G(period.first, period.second);
    }
}
