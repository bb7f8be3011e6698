// Stands in for the media library's posted load error event.
package E0;

import android.util.Pair;

import app.media.bridge.TaskPipeline;

import java.io.IOException;

public final class h0_2 implements Runnable {
    private final TaskPipeline source;
    private final Pair<Integer, x3.D_2> period;
    private final x3.u_2 info;
    private final U0.A_2 data;
    private final IOException error;
    private final boolean cancelled;

    public h0_2(TaskPipeline source, Pair<Integer, x3.D_2> period, x3.u_2 info, U0.A_2 data, IOException error,
            boolean cancelled, int kind) {
        this.source = source;
        this.period = period;
        this.info = info;
        this.data = data;
        this.error = error;
        this.cancelled = cancelled;
    }

    @Override
    public void run() {
        ((V2.e0_2) source.target).h.H(period.first, period.second, info, data, error, cancelled);
    }
}
