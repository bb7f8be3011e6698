package app.hls;

import app.source.TrackGroupArray;
import app.tagged.TaggedDelegate;

/** An HLS media period: prepared once every sample stream wrapper has its tracks. */
public final class HlsPeriod {
    /** Told when the period is prepared and when it wants to load more; supplied by the player. */
    public interface Callback {
        void onPrepared(HlsPeriod period);

        void onContinueLoadingRequested(HlsPeriod period);
    }

    public final Callback callback;
    // Each wrapper reports to this.
    public final TaggedDelegate wrapperCallback = new TaggedDelegate(this);
    public final SampleStreamWrapper[] sampleStreamWrappers;
    /**
     * Starts at one per wrapper, each still waiting for its tracks; the period is prepared once
     * none remain.
     */
    public int pendingPrepareCount;
    public TrackGroupArray trackGroups;

    public HlsPeriod(Callback callback, int wrapperCount) {
        this.callback = callback;
        this.sampleStreamWrappers = new SampleStreamWrapper[wrapperCount];
        // All wrappers share one delegate. Field initializers run before the constructor body, so
        // it already exists here.
        for (int i = 0; i < wrapperCount; i++) sampleStreamWrappers[i] = new SampleStreamWrapper(wrapperCallback);
        this.pendingPrepareCount = wrapperCount;
    }
}
