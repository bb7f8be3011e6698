// Stands in for the measurement library's scion: the parts that its components share.
package B4;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class v0_2 {
    public final V_2 J;
    public final p0_2 K;
    // Flag values set for this scion; a flag not here has its default.
    public final Map<z_2.Flag, Object> flagOverrides = new HashMap<>();
    public final String appId;
    public final e0_2 prefs;
    public final M0_2 triggers;
    public A1_2 lifecycle;

    // registrar sends one trigger URI registration and reports to the callback (the ad services API on a device).
    // The thread that creates the scion is its worker.
    public v0_2(Context context, String appId, BiConsumer<Uri, I0_2> registrar) {
        this(appId, registrar, new V_2(), new e0_2(context), new p0_2(Looper.myLooper()));
        lifecycle = new A1_2(this);
    }

    // A subclass hands in its own logger, prefs and worker, and sets its own lifecycle tracker.
    protected v0_2(String appId, BiConsumer<Uri, I0_2> registrar, V_2 log, e0_2 prefs, p0_2 worker) {
        J = log;
        K = worker;
        this.appId = appId;
        this.prefs = prefs;
        triggers = new M0_2(this, registrar);
    }

    public app.measurement.MeasurementServiceManager serviceManager;

    public app.measurement.MeasurementServiceManager getServiceManager() {
        e(serviceManager);
        return serviceManager;
    }

    public static void e(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public String r() {
        return appId;
    }

    public boolean r(String appId, z_2.Flag flag) {
        return (Boolean) flag.a(flagOverrides.get(flag));
    }
}
