// Stands in for the media library's track format.
package mediaformat;

/**
 * Keeps only the container and sample MIME types.
 */
public class MediaFormat {
    public final String containerMimeType;
    public final String sampleMimeType;

    public MediaFormat(String sampleMimeType) {
        this(null, sampleMimeType);
    }

    public MediaFormat(String containerMimeType, String sampleMimeType) {
        this.containerMimeType = containerMimeType;
        this.sampleMimeType = sampleMimeType;
    }
}
