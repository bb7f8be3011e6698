package app.measurement;

import android.content.Context;

// What the measurement parts of one app share (the scion, B4.v0_2); it becomes its service's scope.
public final class MeasurementScope extends B4.v0_2 implements ServiceHost {
    // The scion's logger (J) and prefs under their readable types.
    public final MeasurementLog logger;
    public final MeasurementPrefs prefs;
    public final MeasurementUtils utils;
    public final EventLogger eventLogger;

    public MeasurementScope(Context context, AnalyticsManager service, String appId) {
        // There is no registrar here, and the worker is the service's, so the scope and the
        // service share one thread.
        super(appId, null, new MeasurementLog(), new MeasurementPrefs(context), service.worker);
        logger = (MeasurementLog) J;
        prefs = (MeasurementPrefs) super.prefs;
        utils = new MeasurementUtils(context, logger);
        eventLogger = new EventLogger(service, appId, logger);
        // Constructing a scope replaces any scope the service held before.
        service.scope = this;
    }

    public static void checkCreated(Object component) {
        e(component);
    }

    public static void checkInitialized(MeasurementLog logger) {
        // Unlike checkCreated, this fails with its own message.
        if (logger == null) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    public boolean isEnabled() {
        return prefs.measurementEnabled.get();
    }

    // The ended session's data is queued for upload.
    @Override
    public void onSessionReset() {
        // The upload is scheduled for the current time, under this scope's app id.
        eventLogger.service.scheduleUpload(System.currentTimeMillis(), eventLogger.appId);
    }
}
