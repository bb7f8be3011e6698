// Stands in for the media library's track output, where extracted samples go.
package extractors;

public interface TrackSink {
}
