package app.manifest;

/** A segment's location: a URI and a byte range in it (length -1 runs to the end). */
public class SegmentUri {
    public final String uri;
    public final long start;
    public final long length;

    public SegmentUri(String uri, long start, long length) {
        this.uri = uri;
        this.start = start;
        // With start 100 and length 50, the range covers bytes 100 to 149.
        this.length = length;
    }
}
