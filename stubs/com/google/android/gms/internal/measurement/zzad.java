// Stands in for an event as the event engine sees it: name, time and parameters.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public final class zzad {
    public final String a;
    public final long b;
    public final Map<String, Object> c;

    public zzad(String name, long timeMillis, Map<String, Object> params) {
        this.a = name;
        this.b = timeMillis;
        this.c = params;
    }

    public String zzb() {
        return a;
    }
}
