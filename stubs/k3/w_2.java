// Stands in for the media library's transport stream extractor: section readers per PID, PAT reader on PID 0.
package k3;

import android.util.SparseArray;

import app.media.bridge.TaskPipeline;

public final class w_2 {
    // Mode 2 keeps reading program association tables after the first.
    public final int a;
    public final SparseArray<u_2> f = new SparseArray<>();
    // Program maps still awaited.
    public int l;

    public w_2(int mode) {
        a = mode;
        f.put(0, new u_2(new TaskPipeline(this)));
    }
}
