// Stands in for the media library's track format.
package mediaformat;

public class MediaFormat {
    public final String sampleMimeType;

    public MediaFormat(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
