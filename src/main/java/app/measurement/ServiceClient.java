package app.measurement;

import B4.M0_2;
import B4.T0_2;

// The measurement's side of the service connection; it also reaches the scion's trigger URI registrar.
public final class ServiceClient {
    public final M0_2 triggers;
    // The registrar's delayed retry (B4.T0_2), cancelled when triggers are registered at once.
    public final ScheduledTask pendingTask;
    final Worker worker;
    private final MeasurementServiceManager manager;

    public ServiceClient(B4.v0_2 scion, Worker worker, MeasurementServiceManager manager) {
        this.triggers = scion.triggers;
        // Also stored as the registrar's L, so the registrar and this client hold the same task.
        this.pendingTask = triggers.L = new T0_2(triggers, scion, 1);
        this.worker = worker;
        this.manager = manager;
    }

    public void checkOnWorkerThread() {
        worker.checkOnWorkerThread();
    }

    public void checkInitialized() {
        // Fails until manager.initialize() has run.
        manager.checkInitialized();
    }

    public MeasurementServiceManager serviceManager() {
        return manager;
    }
}
