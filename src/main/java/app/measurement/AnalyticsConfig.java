package app.measurement;

import java.util.Map;

// The measurement config: reads flags, where a value set in overrides wins over the flag's own.
public final class AnalyticsConfig {
    // A scion's config shares the scion's flag overrides (B4.v0_2.flagOverrides).
    public final Map<B4.z_2.Flag, Object> overrides;
    // The server-side tagging (sgtm) server.
    public String serverUrl;

    /**
     * The map is kept, not copied, so changes made to it show on the next read.
     */
    public AnalyticsConfig(Map<B4.z_2.Flag, Object> overrides) {
        this.overrides = overrides;
    }

    public boolean isEnabled(String appId, Flags.Flag<Boolean> flag) {
        // Map.get gives null for a flag with no override, so the flag's own value is used.
        return flag.get(overrides.get(flag));
    }

    public int getInt(String appId, Flags.Flag<Integer> flag) {
        return flag.get(overrides.get(flag));
    }

    public long getLong(String appId, Flags.Flag<Long> flag) {
        return flag.get(overrides.get(flag));
    }

    public boolean isEngagementSkipped() {
        return isEnabled(null, Flags.ENGAGEMENT_SKIPPED);
    }
}
