// Stands in for the media library's subtitle-transcoding extractor: wraps another extractor.
package subtitle;

public final class TranscodingExtractor implements extractors.Extractor {
    public final extractors.Extractor delegate;
    public final SubtitleParserFactory parserFactory;

    public TranscodingExtractor(extractors.Extractor delegate, SubtitleParserFactory parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }

    @Override
    public extractors.Extractor underlying() {
        return delegate.underlying();
    }
}
