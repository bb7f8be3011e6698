package app.measurement;

import mediaformat.MediaFormat;

/** Picks the subtitle parser for a format by its MIME type. */
public final class DefaultParserFactory implements subtitle.SubtitleParserFactory {
    public DefaultParserFactory(int kind) {
    }

    // Answers with the name of the subtitle format that parses the track; unknown types are refused.
    @Override
    public String create(MediaFormat format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            // Both plain WebVTT files and WebVTT carried in MP4 use the WebVTT parser.
            switch (mimeType) {
                case "text/vtt":
                case "application/x-mp4-vtt":
                    return "WebVTT";
                case "application/x-subrip":
                    return "SubRip";
                case "application/ttml+xml":
                    return "TTML";
            }
        }
        // A null MIME type also ends up here and is refused.
        throw new IllegalArgumentException("Unsupported MIME type: " + mimeType);
    }
}
