// Stands in for the media library's prepared period that reports its track groups.
package media;

public interface MediaPeriodSource {
    TrackGroupList getTrackGroups();
}
