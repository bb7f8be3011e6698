// Stands in for the measurement service client: the bound service and the stores it updates.
package B4;

public final class j1_2 {
    public I_2 d;
    public long lastServiceCall;
    private final V_2 logger;
    private final MeasurementPrefs prefs = new MeasurementPrefs();
    private final AppIdentity identity = new AppIdentity();
    private final IdSender sender;

    public j1_2(V_2 logger) {
        this.logger = logger;
        this.sender = new IdSender(logger);
    }

    public V_2 zzj() {
        return logger;
    }

    public MeasurementPrefs f() {
        return prefs;
    }

    public AppIdentity k() {
        return identity;
    }

    public IdSender g() {
        return sender;
    }

    /** Marks the service as just used. */
    public void C() {
        lastServiceCall = System.currentTimeMillis();
    }
}
