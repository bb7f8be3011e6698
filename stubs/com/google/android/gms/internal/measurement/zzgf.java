// Stands in for the measurement upload messages: an app's client upload eligibility.
package com.google.android.gms.internal.measurement;

public final class zzgf {
    public static final class zzo {
        public enum zza {
            CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN,
            CLIENT_UPLOAD_ELIGIBLE,
            CLIENT_UPLOAD_INELIGIBLE;

            // Maps a stored state number to its value; numbers out of range are null.
            public static zza zza(int state) {
                return state >= 0 && state < values().length ? values()[state] : null;
            }
        }
    }
}
