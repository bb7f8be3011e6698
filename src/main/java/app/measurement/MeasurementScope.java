package app.measurement;

import android.content.Context;

// What the measurement parts of one app share; it becomes its service's scope.
public final class MeasurementScope implements ServiceHost {
    public final Logger2 logger = new Logger2();
    public final MeasurementPrefs prefs;
    public final MeasurementUtils utils;
    public final EventLogger eventLogger;

    public MeasurementScope(Context context, AnalyticsManager service, String appId) {
        prefs = new MeasurementPrefs(context);
        utils = new MeasurementUtils(context, logger);
        eventLogger = new EventLogger(service, appId, logger);
        service.scope = this;
    }

    public static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(Logger2 logger) {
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
        eventLogger.service.scheduleUpload(System.currentTimeMillis(), eventLogger.appId);
    }
}
