// Stands in for the audio library's attributes of played audio.
package audio;

import player.BundleStorable;

public final class AudioSettings implements BundleStorable {
    public static final String KEY_CONTENT_TYPE = "contentType", KEY_FLAGS = "flags", KEY_USAGE = "usage",
            KEY_CAPTURE_POLICY = "capturePolicy", KEY_SPATIALIZATION = "spatialization";
    public final int contentType, flags, usage, capturePolicy, spatialization;

    public AudioSettings(int contentType, int flags, int usage, int capturePolicy, int spatialization) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.capturePolicy = capturePolicy;
        this.spatialization = spatialization;
    }
}
