// Stands in for the media library's subtitle extractor: keeps its parser and format.
package subtitle;

public final class SubtitleExtractor implements extractor.ContainerExtractor {
    public final Object parser;
    public final mediaformat.MediaFormat format;

    public SubtitleExtractor(Object parser, mediaformat.MediaFormat format) {
        this.parser = parser;
        this.format = format;
    }
}
