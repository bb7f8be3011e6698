// Stands in for the measurement's config store: per-app configs and loaded event engines.
package B4;

import com.google.android.gms.internal.measurement.zzb;
import com.google.android.gms.internal.measurement.zzgc;

import java.util.HashMap;

public class k0_2 {
    public final HashMap<String, zzgc.zzd> I = new HashMap<>();
    public final HashMap<String, zzb> K = new HashMap<>();
}
