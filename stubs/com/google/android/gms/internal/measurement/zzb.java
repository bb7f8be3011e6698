// Stands in for the measurement's event editing engine: runs its program on each event.
package com.google.android.gms.internal.measurement;

import java.util.function.Predicate;

public final class zzb {
    /** Edits edit.current or adds to edit.created; answers whether it applies to the event. */
    private final Predicate<EventEdit> program;
    private final EventEdit edit = new EventEdit();

    public zzb(Predicate<EventEdit> program) {
        this.program = program;
    }

    public boolean zza(zzad event) throws zzc {
        edit.original = event;
        edit.current = event;
        edit.created.clear();
        try {
            return program.test(edit);
        } catch (RuntimeException e) {
            throw new zzc("Event program failed on " + event.a, e);
        }
    }

    public EventEdit zza() {
        return edit;
    }

    public boolean zzb() {
        return !edit.created.isEmpty();
    }

    public boolean zzc() {
        return edit.current != edit.original;
    }
}
