package app.hls;

import app.source.TrackGroup;
import app.source.TrackGroupArray;
import app.tagged.TaggedDelegate;

/** Holds one HLS variant's sample streams; tells its period once its track groups are known. */
public final class SampleStreamWrapper {
    private final TaggedDelegate callback;
    private boolean prepared;
    public TrackGroupArray trackGroups;

    public SampleStreamWrapper(TaggedDelegate callback) {
        this.callback = callback;
    }

    public void onTracksKnown(TrackGroup... groups) {
        // trackGroups and prepared are both set before the delegate hears, so the period can read
        // them during that call.
        trackGroups = new TrackGroupArray(groups);
        prepared = true;
        callback.onWrapperPrepared();
    }

    public void assertPrepared() {
        if (!prepared) throw new IllegalStateException("Sample stream wrapper is not prepared");
    }
}
