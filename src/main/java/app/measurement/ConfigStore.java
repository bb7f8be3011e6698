package app.measurement;

import com.google.android.gms.internal.measurement.zzgc;

import java.util.Map;

// Stored app configs by app id: B4.k0_2 under the names the readable classes use.
public final class ConfigStore extends B4.k0_2 {
    public final Map<String, zzgc.zzd> configs = I;

    public zzgc.zzd getAppConfig(String appId) {
        return I.get(appId);
    }
}
