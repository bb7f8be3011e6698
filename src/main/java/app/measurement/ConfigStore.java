package app.measurement;

import com.google.android.gms.internal.measurement.zzgc;

// Stored app configs by app id: B4.k0_2 under the names the readable classes use.
public final class ConfigStore extends B4.k0_2 {
    public zzgc.zzd getAppConfig(String appId) {
        // May give null; refreshAppSettings takes null to mean the app has no stored config.
        return I.get(appId);
    }
}
