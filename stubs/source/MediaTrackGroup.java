// Stands in for the media library's group of tracks (one format Bundle each) with an id.
package source;

import analytics.CreatorSet;
import android.os.Bundle;
import java.util.ArrayList;
import player.BundleStorable;
import com.google.common.base.Preconditions;

public final class MediaTrackGroup implements BundleStorable {
    public static final String KEY_ID = "id", KEY_FORMATS = "formats";
    public static final CreatorSet CREATOR = bundle -> {
        ArrayList<Bundle> formats = bundle.getParcelableArrayList(KEY_FORMATS);
        return new MediaTrackGroup(bundle.getString(KEY_ID, ""),
                formats != null ? formats.toArray(new Bundle[0]) : new Bundle[0]);
    };
    public final String id;
    public final Bundle[] formats;
    public final int length;

    public MediaTrackGroup(String id, Bundle... formats) {
        Preconditions.checkArgument(formats.length > 0);
        // No track type is derived from the formats here, unlike the media library's track group.
        this.id = id;
        this.formats = formats;
        length = formats.length;
    }
}
