// Stands in for the measurement library's engine base that the analytics manager builds on.
package B4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class P1_2 {
    public final k0_2 a;
    public final V1_2 H = new V1_2();
    // What the binder's tasks stored: events by app id, conditional properties by "appId/name".
    public final Map<String, List<y_2>> events = new HashMap<>();
    public final Map<String, g_2> conditionals = new HashMap<>();
    public final Map<Long, Integer> uploadStatus = new HashMap<>();

    protected P1_2(k0_2 configs) {
        a = configs;
    }

    public abstract V_2 zzj();

    public void sendEvent(y_2 event, String appId) {
        events.computeIfAbsent(appId, id -> new ArrayList<>()).add(event);
    }

    public void setConditionalProperty(g_2 property, R1_2 app) {
        conditionals.put(app.a + "/" + property.c.b, property);
    }

    public void removeConditionalProperty(g_2 property, R1_2 app) {
        conditionals.remove(app.a + "/" + property.c.b);
    }

    // Makes sure the engine is set up before it is used.
    public abstract void ensureInitialized();

    public static void n(Object component) {
        v0_2.e(component);
    }
}
