// Stands in for the measurement library's scion: the parts that its components share.
package B4;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public final class v0_2 {
    public final V_2 J = new V_2();
    // The thread that creates the scion is its worker.
    public final p0_2 K = new p0_2(Thread.currentThread());
    public final Handler handler = new Handler(Looper.myLooper());
    public final Map<String, Object> flagOverrides = new HashMap<>();
    public final String appId;
    public final e0_2 prefs;
    public final M0_2 triggers;
    public final A1_2 lifecycle;

    // registrar sends one trigger URI registration and reports to the callback (the ad services API on a device).
    public v0_2(Context context, String appId, BiConsumer<Uri, I0_2> registrar) {
        this.appId = appId;
        prefs = new e0_2(context);
        triggers = new M0_2(this, registrar);
        lifecycle = new A1_2(this);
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
        return (Boolean) flag.a(flagOverrides.get(flag.name));
    }
}
