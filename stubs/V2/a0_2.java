// Stands in for the media library's posted media-data event: kind 0 format changed, kind 1 upstream discarded.
package V2;

import android.util.Pair;

import app.media.bridge.TaskPipeline;

public final class a0_2 implements Runnable {
    private final TaskPipeline source;
    private final Pair<Integer, x3.D_2> period;
    private final U0.A_2 data;
    private final int kind;

    public a0_2(TaskPipeline source, Pair<Integer, x3.D_2> period, U0.A_2 data, int kind) {
        this.source = source;
        this.period = period;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        x3.I_2 listener = ((e0_2) source.target).h;
        if (kind == 0) listener.u(period.first, period.second, data);
        else listener.t(period.first, period.second, data);
    }
}
