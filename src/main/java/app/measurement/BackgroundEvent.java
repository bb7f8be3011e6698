package app.measurement;

import app.media.bridge.TaskPipeline;

// The app went to the background: the lifecycle pipeline, and when (elapsed realtime and wall-clock time).
public final class BackgroundEvent {
    public final TaskPipeline pipeline;
    public final long elapsed;
    public final long timestamp;

    /**
     * Both times are taken when the app went to the background, so the worker sees that moment,
     * not when it runs.
     */
    public BackgroundEvent(TaskPipeline pipeline, long elapsed, long timestamp) {
        this.pipeline = pipeline;
        this.elapsed = elapsed;
        this.timestamp = timestamp;
    }
}
