// Stands in for the measurement config messages: an app's stored config and its upload settings.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzgc {
    public static final class zzd {
        // The config's event-editing entries; uploadSettings is null when the config does not set them.
        public final List<Object> entries;
        public final zzc uploadSettings;

        public zzd(List<Object> entries, zzc uploadSettings) {
            this.entries = entries;
            this.uploadSettings = uploadSettings;
        }

        public int zza() {
            return entries.size();
        }

        public boolean zzq() {
            return uploadSettings != null;
        }

        public zzc zzh() {
            return uploadSettings;
        }
    }

    public static final class zzc {
        public final List<String> endpoints;

        public zzc(List<String> endpoints) {
            this.endpoints = endpoints;
        }

        public List<String> zze() {
            return endpoints;
        }
    }
}
