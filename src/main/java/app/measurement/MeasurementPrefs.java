/*
 * Reads and writes typed measurement values through the inherited preferences store, one key per
 * field. Booleans use Flag, longs use LongPref, and the first referrer uses StringPref. The inner
 * classes reach the outer store directly, so every read sees the same preferences. A long that was
 * never written reads as 0, and a missing string reads as null.
 */
package app.measurement;

import android.content.Context;

// Measurement state kept in shared preferences: B4.e0_2 with the entries the readable classes use.
public final class MeasurementPrefs extends B4.e0_2 {
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, which is 30 minutes.
     */
    public static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;
    public final Flag startNewSession = new Flag("start_new_session", true);
    public final Flag measurementEnabled = new Flag("measurement_enabled", true);
    public final Flag deferredDeepLinkRetrieved = new Flag("deferred_deep_link_retrieved", false);
    public final LongPref lastActivityTime = new LongPref("last_activity_time");
    public final LongPref sessionId = new LongPref("session_id");
    public final StringPref firstReferrer = new StringPref("first_referrer");

    public MeasurementPrefs(Context context) {
        super(context);
    }

    public boolean isSessionExpired(long timeMillis) {
        // For example, a last activity at 1,000,000 and a time of 2,800,001 differ by 1,800,001,
        // so the session has expired; a difference of exactly 1,800,000 has not. A last activity
        // that was never stored reads as 0, so any epoch time counts as expired.
        return timeMillis - lastActivityTime.get() > SESSION_TIMEOUT_MILLIS;
    }

    public final class LongPref {
        final String key;

        LongPref(String key) {
            this.key = key;
        }

        public long get() {
            return store.getLong(key, 0L);
        }

        public void set(long value) {
            // apply() updates the in-memory value at once and writes it to disk in the background.
            store.edit().putLong(key, value).apply();
        }
    }

    public final class StringPref {
        final String key;

        StringPref(String key) {
            this.key = key;
        }

        public String get() {
            // StringPref can only be read, and an absent key gives null.
            return store.getString(key, null);
        }
    }
}
