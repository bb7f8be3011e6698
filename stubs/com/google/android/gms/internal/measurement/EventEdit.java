// Stands in for the event engine's view of one event: the original, its current (maybe edited) form and created events.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class EventEdit {
    public zzad original;
    public zzad current;
    public final List<zzad> created = new ArrayList<>();

    public zzad zzb() {
        return current;
    }

    public List<zzad> zzc() {
        return created;
    }
}
