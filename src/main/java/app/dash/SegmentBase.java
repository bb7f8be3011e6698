package app.dash;

import app.manifest.SegmentUri;
import app.tagged.TaggedDelegate;

/** A representation stored as one segment: the whole resource, indexed as a single segment. */
public final class SegmentBase extends SegmentUri {
    public final SegmentIndex index = new TaggedDelegate(this);

    public SegmentBase(String uri, long length) {
        // Passes 0 and the length to SegmentUri, so the single segment is the resource from its
        // start.
        super(uri, 0, length);
    }
}
