// Stands in for the media library's JPEG image extractor.
package jpeg;

public final class JpegImageExtractor implements extractor.ContainerExtractor {
    public final int flags;

    public JpegImageExtractor(int flags) {
        this.flags = flags;
    }
}
