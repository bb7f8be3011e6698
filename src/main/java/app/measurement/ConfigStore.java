package app.measurement;

import com.google.android.gms.internal.measurement.zzgc;

import java.util.HashMap;
import java.util.Map;

// Stored app configs by app id.
public final class ConfigStore {
    public final Map<String, zzgc.zzd> configs = new HashMap<>();

    public zzgc.zzd getAppConfig(String appId) {
        return configs.get(appId);
    }
}
