package app.measurement;

// What hosts the measurement service for one app, as the session manager sees it.
public interface ServiceHost {
    /**
     * Called when a session is reset; MeasurementScope queues an upload there.
     */
    void onSessionReset();
}
