// Stands in for the media library's period whose track groups are known once it is prepared.
package stream;

import java.util.ArrayList;
import java.util.List;
import media.MediaPeriodSource;
import media.TrackGroupList;
import model.GroupEntry;
import source.MediaTrackGroup;

public final class StreamPeriod implements MediaPeriodSource {
    private final MediaTrackGroup[] groups;
    public TrackGroupList trackGroups;

    public StreamPeriod(MediaTrackGroup... groups) {
        this.groups = groups;
    }

    public void prepare() {
        List<GroupEntry> entries = new ArrayList<>();
        for (MediaTrackGroup group : groups) entries.add(new GroupEntry(group));
        trackGroups = new TrackGroupList(entries);
    }

    @Override
    public TrackGroupList getTrackGroups() {
        return trackGroups;
    }
}
