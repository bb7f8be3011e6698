// Stands in for the media library's chunk-extractor factory: picks an extractor for a track's format.
package chunk;

import java.util.ArrayList;

public interface ExtractorFactory {
    BundledExtractor createSampleRenderer(int primaryTrackType, mediaformat.MediaFormat format, boolean enableEventMessageTrack,
            ArrayList closedCaptionFormats, extractors.TrackSink playerEmsgTrackOutput);
}
