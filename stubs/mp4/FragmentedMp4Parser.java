// Stands in for the media library's fragmented MP4 extractor.
package mp4;

import java.util.List;

/**
 * Only stores its arguments and, unlike the library's extractor, cannot read any input.
 */
public final class FragmentedMp4Parser implements extractor.ContainerExtractor {
    public final subtitle.SubtitleParserFactory parserFactory;
    public final int flags;
    public final Object timestampAdjuster;
    public final Object sideloadedTrack;
    public final List closedCaptionFormats;
    public final extractors.TrackSink emsgTrackOutput;

    public FragmentedMp4Parser(subtitle.SubtitleParserFactory parserFactory, int flags, Object timestampAdjuster,
            Object sideloadedTrack, List closedCaptionFormats, extractors.TrackSink emsgTrackOutput) {
        this.parserFactory = parserFactory;
        this.flags = flags;
        this.timestampAdjuster = timestampAdjuster;
        this.sideloadedTrack = sideloadedTrack;
        this.closedCaptionFormats = closedCaptionFormats;
        this.emsgTrackOutput = emsgTrackOutput;
    }
}
