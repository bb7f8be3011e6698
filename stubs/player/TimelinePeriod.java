// Stands in for the player library's period of a timeline.
package player;

import ads.AdSchedule;

/**
 * Lists bundle keys but, unlike the library's period, cannot be rebuilt from a Bundle.
 */
public final class TimelinePeriod implements BundleStorable {
    public static final String KEY_WINDOW_INDEX = "windowIndex", KEY_DURATION_US = "durationUs",
            KEY_POSITION_IN_WINDOW_US = "positionInWindowUs", KEY_PLACEHOLDER = "placeholder",
            KEY_AD_SCHEDULE = "adSchedule";
    public Object id, uid;
    public int windowIndex;
    public long durationUs, positionInWindowUs;
    public AdSchedule adSchedule;
    public boolean isPlaceholder;

    public TimelinePeriod set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
            AdSchedule adSchedule, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adSchedule = adSchedule;
        this.isPlaceholder = isPlaceholder;
        return this;
    }
}
