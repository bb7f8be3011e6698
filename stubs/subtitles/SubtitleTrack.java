// Stands in for the subtitle library's track.
package subtitles;

public final class SubtitleTrack {
}
