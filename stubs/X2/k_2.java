// Stands in for the posted next frame step; it is skipped once the poster has dropped its references.
package X2;

import app.media.bridge.TaskPipeline;

public final class k_2 implements Runnable {
    private final TaskPipeline poster;
    private final E0.f_2 callback;

    public k_2(TaskPipeline poster, E0.f_2 callback, int kind) {
        this.poster = poster;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (poster.payload != null) callback.a();
    }
}
