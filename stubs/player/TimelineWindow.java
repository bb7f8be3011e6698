// Stands in for the player library's window of a timeline.
package player;

public final class TimelineWindow implements BundleStorable {
    public static final Object SINGLE_UID = new Object();
    public static final String KEY_MEDIA_ENTRY = "mediaEntry", KEY_PRESENTATION_START_MS = "presentationStartMs",
            KEY_WINDOW_START_MS = "windowStartMs", KEY_EPOCH_OFFSET_MS = "epochOffsetMs", KEY_SEEKABLE = "seekable",
            KEY_DYNAMIC = "dynamic", KEY_LIVE_SETTINGS = "liveSettings", KEY_PLACEHOLDER = "placeholder",
            KEY_DEFAULT_POSITION_US = "defaultPositionUs", KEY_DURATION_US = "durationUs",
            KEY_FIRST_PERIOD_INDEX = "firstPeriodIndex", KEY_LAST_PERIOD_INDEX = "lastPeriodIndex",
            KEY_POSITION_IN_FIRST_PERIOD_US = "positionInFirstPeriodUs";
    public Object uid, manifest;
    public MediaEntry mediaEntry;
    public long presentationStartMs, windowStartMs, epochOffsetMs, defaultPositionUs, durationUs,
            positionInFirstPeriodUs;
    public boolean isSeekable, isDynamic, isPlaceholder;
    public LiveSettings liveSettings;
    public int firstPeriodIndex, lastPeriodIndex;

    // Sets every field and clears the placeholder flag.
    public TimelineWindow set(Object uid, MediaEntry mediaEntry, Object manifest, long presentationStartMs,
            long windowStartMs, long epochOffsetMs, boolean isSeekable, boolean isDynamic, LiveSettings liveSettings,
            long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex,
            long positionInFirstPeriodUs) {
        this.uid = uid;
        // A null entry stays null here, while the library's window puts a placeholder item in its
        // place.
        this.mediaEntry = mediaEntry;
        this.manifest = manifest;
        this.presentationStartMs = presentationStartMs;
        this.windowStartMs = windowStartMs;
        this.epochOffsetMs = epochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        // The library's window also sets a live flag when settings are non-null, and this stub has
        // no such flag.
        this.liveSettings = liveSettings;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        isPlaceholder = false;
        return this;
    }
}
