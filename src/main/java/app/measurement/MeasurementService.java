package app.measurement;

// The measurement engine as its clients see it: it runs their work on its worker.
public abstract class MeasurementService extends B4.P1_2 {
    public final Worker worker;
    public MeasurementScope scope;

    protected MeasurementService(Worker worker) {
        // Each service gets its own ConfigStore.
        super(new ConfigStore());
        this.worker = worker;
    }

    /**
     * The same worker as the field; SessionManager reaches the thread check through this.
     */
    public Worker getScheduler() {
        return worker;
    }

    // Keeps the app's latest info, e.g. when it goes to the background.
    public abstract void refreshAppState(AppInfo app);

    public abstract byte[] bundleEvent(EventParams event, String appId) throws android.os.RemoteException;

    /**
     * request caps the number of batches at maxBatches; callback hears the batches.
     */
    public abstract void uploadBatches(AppInfo app, UploadBatchesCallback request, ServiceEventCallback callback) throws android.os.RemoteException;

    // The user properties of the app from origin whose names start with name.
    public abstract java.util.List<android.os.Bundle> getUserProperties(String origin, String name, AppInfo app) throws android.os.RemoteException;
}
