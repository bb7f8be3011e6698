// Stands in for the media library's bundled chunk extractor: an extractor with its track type and format.
package chunk;

public final class BundledExtractor {
    public final extractor.ContainerExtractor extractor;
    public final int primaryTrackType;
    public final mediaformat.MediaFormat format;

    public BundledExtractor(extractor.ContainerExtractor extractor, int primaryTrackType, mediaformat.MediaFormat format) {
        this.extractor = extractor;
        this.primaryTrackType = primaryTrackType;
        this.format = format;
    }
}
