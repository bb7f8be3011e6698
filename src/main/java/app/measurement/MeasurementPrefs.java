package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

// Measurement state kept in shared preferences.
public final class MeasurementPrefs {
    public static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;
    public final SharedPreferences prefs;
    public final BooleanPref startNewSession = new BooleanPref("start_new_session", true);
    public final BooleanPref measurementEnabled = new BooleanPref("measurement_enabled", true);
    public final BooleanPref appBackgrounded = new BooleanPref("app_backgrounded", false);
    public final BooleanPref deferredDeepLinkRetrieved = new BooleanPref("deferred_deep_link_retrieved", false);
    public final LongPref lastActivityTime = new LongPref("last_activity_time");
    public final LongPref sessionId = new LongPref("session_id");
    public final StringPref firstReferrer = new StringPref("first_referrer");

    public MeasurementPrefs(Context context) {
        this.prefs = context.getSharedPreferences("app.measurement.prefs", 0);
    }

    public boolean isSessionExpired(long timeMillis) {
        return timeMillis - lastActivityTime.get() > SESSION_TIMEOUT_MILLIS;
    }

    public final class BooleanPref {
        final String key;
        final boolean defaultValue;

        BooleanPref(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean get() {
            return prefs.getBoolean(key, defaultValue);
        }

        public void set(boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public final class LongPref {
        final String key;

        LongPref(String key) {
            this.key = key;
        }

        public long get() {
            return prefs.getLong(key, 0L);
        }

        public void set(long value) {
            prefs.edit().putLong(key, value).apply();
        }
    }

    public final class StringPref {
        final String key;

        StringPref(String key) {
            this.key = key;
        }

        public String get() {
            return prefs.getString(key, null);
        }
    }
}
