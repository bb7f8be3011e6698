// Stands in for the media library's bundled chunk extractor: an extractor with its track type and format.
package chunk;

public final class BundledExtractor {
    public final extractors.Extractor extractor;
    public final int primaryTrackType;
    public final mediaformat.MediaFormat format;

    public BundledExtractor(extractors.Extractor extractor, int primaryTrackType, mediaformat.MediaFormat format) {
        this.extractor = extractor;
        this.primaryTrackType = primaryTrackType;
        this.format = format;
    }
}
