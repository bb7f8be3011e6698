package app.measurement;

// Tells the measurement service, from the worker, that an app went to the background (kind 2, the only one).
public final class AppInfoTask implements Runnable {
    private final MeasurementServiceManager manager;
    private final AppInfo appInfo;

    public AppInfoTask(MeasurementServiceManager manager, AppInfo appInfo, int kind) {
        this.manager = manager;
        this.appInfo = appInfo;
    }

    @Override
    public void run() {
        MeasurementService service = manager.service;
        // With no service set, the change is logged as an error and dropped.
        if (service == null) {
            manager.zzj().error.log("Failed to send app backgrounded");
            return;
        }
        service.refreshAppState(appInfo);
        // flushLog only runs when the service took the update.
        manager.flushLog();
    }
}
