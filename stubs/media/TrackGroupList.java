// Stands in for the media library's list of track group entries.
package media;

import java.util.List;
import model.GroupEntry;

public final class TrackGroupList {
    public final List<GroupEntry> groups;

    public TrackGroupList(List<GroupEntry> groups) {
        this.groups = groups;
    }
}
