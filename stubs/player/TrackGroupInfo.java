// Stands in for the player library's track group with each track's support and selection.
package player;

import com.google.common.base.Preconditions;
import source.MediaTrackGroup;

public final class TrackGroupInfo implements BundleStorable {
    public static final String KEY_GROUP = "group", KEY_TRACK_SUPPORT = "trackSupport",
            KEY_TRACK_SELECTED = "trackSelected", KEY_ADAPTIVE_SUPPORTED = "adaptiveSupported";
    public final MediaTrackGroup group;
    public final boolean adaptiveSupported;
    public final int[] trackSupport;
    public final boolean[] trackSelected;

    public TrackGroupInfo(MediaTrackGroup group, boolean adaptiveSupported, int[] trackSupport,
            boolean[] trackSelected) {
        Preconditions.checkArgument(trackSupport.length == group.length && trackSelected.length == group.length);
        this.group = group;
        // The flag is kept as given here, even for a single-track group; the player library's own
        // group keeps it only when the group holds more than one track.
        this.adaptiveSupported = adaptiveSupported;
        this.trackSupport = trackSupport;
        this.trackSelected = trackSelected;
    }
}
