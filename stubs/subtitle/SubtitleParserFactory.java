// Stands in for the media library's subtitle parser factory.
package subtitle;

public interface SubtitleParserFactory {
    Object create(mediaformat.MediaFormat format);
}
