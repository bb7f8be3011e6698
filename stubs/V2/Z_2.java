// Stands in for the media library's posted load event: kind 0 started, 1 completed, 2 cancelled.
package V2;

import android.util.Pair;

import app.media.bridge.TaskPipeline;

public final class Z_2 implements Runnable {
    private final TaskPipeline source;
    private final Pair<Integer, x3.D_2> period;
    private final x3.u_2 info;
    private final U0.A_2 data;
    private final int kind;

    public Z_2(TaskPipeline source, Pair<Integer, x3.D_2> period, x3.u_2 info, U0.A_2 data, int kind) {
        this.source = source;
        this.period = period;
        this.info = info;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        x3.I_2 listener = ((e0_2) source.target).h;
        if (kind == 0) listener.J(period.first, period.second, info, data);
        else if (kind == 1) listener.F(period.first, period.second, info, data);
        else listener.o(period.first, period.second, info, data);
    }
}
