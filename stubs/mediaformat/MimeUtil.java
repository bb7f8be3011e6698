// Stands in for the media library's MIME type helpers.
package mediaformat;

import java.util.Arrays;
import java.util.List;

public final class MimeUtil {
    private static final List<String> TEXT_APPLICATION_TYPES = Arrays.asList("application/x-subrip", "application/ttml+xml",
            "application/x-quicktime-tx3g", "application/x-mp4-vtt", "application/x-rawcc", "application/vobsub",
            "application/pgs", "application/dvbsubs", "application/cea-608", "application/cea-708", "application/x-mp4-cea-608",
            "application/x-media3-cues");

    private MimeUtil() {
    }

    // Text tracks: every "text/..." type and the application types that carry subtitles or captions.
    public static boolean isText(String mimeType) {
        if (mimeType == null) return false;
        return mimeType.startsWith("text/") || TEXT_APPLICATION_TYPES.contains(mimeType);
    }
}
