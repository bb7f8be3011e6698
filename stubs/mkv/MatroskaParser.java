// Stands in for the media library's Matroska/WebM extractor.
package mkv;

public final class MatroskaParser implements extractor.ContainerExtractor {
    public final int flags;
    public final subtitle.SubtitleParserFactory parserFactory;

    public MatroskaParser(int flags, subtitle.SubtitleParserFactory parserFactory) {
        this.flags = flags;
        this.parserFactory = parserFactory;
    }
}
