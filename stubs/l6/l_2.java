// Stands in for a settings store whose updates all run under one class-wide lock.
package l6;

import java.util.HashMap;
import java.util.Map;

public final class l_2 {
    public static final Object f = new Object();
    public final Map<String, Object> values = new HashMap<>();

    public static void a(l_2 store, e_2 update) {
        synchronized (f) {
            if (update.b == null) store.values.remove(update.a);
            else store.values.put(update.a, update.b);
        }
    }
}
