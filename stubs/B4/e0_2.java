// Stands in for the measurement library's stored preferences.
package B4;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;
import android.util.SparseArray;

public class e0_2 {
    public final SharedPreferences store;
    // Whether the app was backgrounded, and the last trigger URI registration time per source.
    public final Flag appBackgrounded = new Flag("app_backgrounded", false);
    public final BundleValue triggerTimestamps = new BundleValue("last_triggered_uri_timestamps");
    // Consent granted in this run, and the app instance id.
    public final ConsentState consent = new ConsentState();
    public final StoredString I = new StoredString();

    public e0_2(Context context) {
        store = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public ConsentState r() {
        return consent;
    }

    public SparseArray<Long> q() {
        Bundle saved = triggerTimestamps.read();
        SparseArray<Long> times = new SparseArray<>();
        int[] sources = saved.getIntArray("uriSources");
        long[] stamps = saved.getLongArray("uriTimestamps");
        if (sources != null && stamps != null) {
            for (int i = 0; i < Math.min(sources.length, stamps.length); i++) times.put(sources[i], stamps[i]);
        }
        return times;
    }

    public final class Flag {
        private final String key;
        private final boolean defaultValue;

        public Flag(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean get() {
            return store.getBoolean(key, defaultValue);
        }

        public void set(boolean value) {
            store.edit().putBoolean(key, value).apply();
        }
    }

    public final class BundleValue {
        private final String key;

        BundleValue(String key) {
            this.key = key;
        }

        public void write(Bundle value) {
            Parcel parcel = Parcel.obtain();
            value.writeToParcel(parcel, 0);
            store.edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).apply();
            parcel.recycle();
        }

        public Bundle read() {
            String saved = store.getString(key, null);
            if (saved == null) return new Bundle();
            byte[] bytes = Base64.decode(saved, Base64.NO_WRAP);
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Bundle value = parcel.readBundle(getClass().getClassLoader());
            parcel.recycle();
            return value;
        }
    }
}
