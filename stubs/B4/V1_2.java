// Stands in for the measurement's event converter between bundles and engine events.
package B4;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzad;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class V1_2 {
    /** Copies the bundle's values; arrays and lists only when withLists is set. */
    public static HashMap C(Bundle bundle, boolean withLists) {
        HashMap map = new HashMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (withLists || !(value instanceof Object[] || value instanceof List)) map.put(key, value);
        }
        return map;
    }

    public static y_2 q(zzad event) {
        Bundle params = new Bundle();
        for (Map.Entry<String, Object> e : event.c.entrySet()) {
            Object value = e.getValue();
            if (value instanceof Long || value instanceof Integer) params.putLong(e.getKey(), ((Number) value).longValue());
            else if (value instanceof Double) params.putDouble(e.getKey(), (Double) value);
            else if (value != null) params.putString(e.getKey(), value.toString());
        }
        return new y_2(event.zzb(), new v_2(params), "app", event.b);
    }
}
