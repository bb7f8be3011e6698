// Stands in for the measurement service client: the bound service and the stores it updates.
package B4;

public class j1_2 {
    public I_2 d;
    public long lastServiceCall;
    public final android.content.Context context;
    private final V_2 logger;
    private final e0_2 prefs;
    private final AppIdentity identity = new AppIdentity();
    private final app.bundle.BundleUtil sender = new app.bundle.BundleUtil(this);

    public j1_2(V_2 logger, android.content.Context context) {
        this.logger = logger;
        this.context = context;
        this.prefs = new e0_2(context);
    }

    public V_2 zzj() {
        return logger;
    }

    public e0_2 f() {
        return prefs;
    }

    public AppIdentity k() {
        return identity;
    }

    public app.bundle.BundleUtil getBundleUtil() {
        return sender;
    }

    /** Marks the service as just used. */
    public void C() {
        lastServiceCall = System.currentTimeMillis();
    }
}
