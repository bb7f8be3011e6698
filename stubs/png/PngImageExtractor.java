// Stands in for the media library's PNG image extractor.
package png;

public final class PngImageExtractor implements extractor.ContainerExtractor {
    public final int flags;

    public PngImageExtractor(int flags) {
        this.flags = flags;
    }
}
