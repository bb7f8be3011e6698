// Stands in for the media library's subtitle-transcoding extractor: wraps another extractor.
package subtitle;

public final class TranscodingExtractor implements extractor.ContainerExtractor {
    public final extractor.ContainerExtractor delegate;
    public final SubtitleParserFactory parserFactory;

    public TranscodingExtractor(extractor.ContainerExtractor delegate, SubtitleParserFactory parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }

    @Override
    public extractor.ContainerExtractor underlying() {
        return delegate.underlying();
    }
}
