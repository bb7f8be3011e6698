// Stands in for the player library's live playback settings; unset values are the unset markers.
package player;

public final class LiveSettings implements BundleStorable {
    public static final String KEY_TARGET_OFFSET_MS = "targetOffsetMs", KEY_MIN_SPEED = "minSpeed",
            KEY_MAX_SPEED = "maxSpeed";
    public static final BundleCreator CREATOR = bundle -> new LiveSettings(
            bundle.getLong(KEY_TARGET_OFFSET_MS, -9223372036854775807L),
            bundle.getFloat(KEY_MIN_SPEED, -3.4028235E38F), bundle.getFloat(KEY_MAX_SPEED, -3.4028235E38F));
    public final long targetOffsetMs;
    public final float minSpeed, maxSpeed;

    public LiveSettings(long targetOffsetMs, float minSpeed, float maxSpeed) {
        this.targetOffsetMs = targetOffsetMs;
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
    }
}
