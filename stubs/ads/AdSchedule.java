// Stands in for the ads library's schedule: the times of the ad groups in the content.
package ads;

import player.BundleCreator;
import player.BundleStorable;

public final class AdSchedule implements BundleStorable {
    public static final String KEY_GROUP_TIMES_US = "groupTimesUs", KEY_CONTENT_DURATION_US = "contentDurationUs";
    public static final AdSchedule NONE = new AdSchedule(new long[0], -9223372036854775807L);
    public static final BundleCreator CREATOR = bundle -> {
        long[] times = bundle.getLongArray(KEY_GROUP_TIMES_US);
        return new AdSchedule(times != null ? times : new long[0],
                bundle.getLong(KEY_CONTENT_DURATION_US, -9223372036854775807L));
    };
    public final long[] groupTimesUs;
    public final long contentDurationUs;

    public AdSchedule(long[] groupTimesUs, long contentDurationUs) {
        this.groupTimesUs = groupTimesUs;
        this.contentDurationUs = contentDurationUs;
    }
}
