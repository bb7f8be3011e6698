// Stands in for the ads library's schedule: the times of the ad groups in the content.
package ads;

import player.BundleCreator;
import player.BundleStorable;

public final class AdSchedule implements BundleStorable {
    public static final String KEY_GROUP_TIMES_US = "groupTimesUs";
    public static final AdSchedule NONE = new AdSchedule(new long[0]);
    public static final BundleCreator CREATOR = bundle -> {
        long[] times = bundle.getLongArray(KEY_GROUP_TIMES_US);
        return new AdSchedule(times != null ? times : new long[0]);
    };

    public final long[] groupTimesUs;

    public AdSchedule(long[] groupTimesUs) {
        this.groupTimesUs = groupTimesUs;
    }
}
