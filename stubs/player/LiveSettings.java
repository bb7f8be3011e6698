// Stands in for the player library's live playback settings; an unset offset is the unset marker.
package player;

public final class LiveSettings implements BundleStorable {
    public static final String KEY_TARGET_OFFSET_MS = "targetOffsetMs";
    public static final BundleCreator CREATOR =
            bundle -> new LiveSettings(bundle.getLong(KEY_TARGET_OFFSET_MS, -9223372036854775807L));

    public final long targetOffsetMs;

    public LiveSettings(long targetOffsetMs) {
        this.targetOffsetMs = targetOffsetMs;
    }
}
