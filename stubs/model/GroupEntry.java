// Stands in for the media library's entry that wraps one track group.
package model;

import source.MediaTrackGroup;

public final class GroupEntry {
    public final MediaTrackGroup group;

    public GroupEntry(MediaTrackGroup group) {
        this.group = group;
    }
}
