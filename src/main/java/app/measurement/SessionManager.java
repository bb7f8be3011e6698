/*
 * Gives session logic its parts from one MeasurementScope, namely its prefs, log, event logger and
 * the scope itself as the ServiceHost. It also supplies a UTC clock and thread and initialization
 * checks.
 */
package app.measurement;

import java.time.Clock;

// Starts and ends one app's measurement sessions.
public final class SessionManager {
    public final MeasurementScope scope;

    public SessionManager(MeasurementScope scope) {
        this.scope = scope;
    }

    public void checkOnWorkerThread() {
        // The thread check goes through the event logger's service and the worker that service
        // reports.
        scope.eventLogger.service.getScheduler().checkOnWorkerThread();
    }

    public void checkInitialized() {
        // A null logger throws "Component not initialized", and the prefs are checked through
        // checkCreated.
        MeasurementScope.checkInitialized(scope.logger);
        MeasurementScope.checkCreated(scope.prefs);
    }

    public MeasurementPrefs getPrefs() {
        return scope.prefs;
    }

    public Clock getClock() {
        return Clock.systemUTC();
    }

    public MeasurementLog getLogger() {
        return scope.logger;
    }

    public ServiceHost getRemoteService() {
        // The scope implements ServiceHost, so onSessionReset queues an upload for this app.
        return scope;
    }

    public EventLogger getEventLogger() {
        return scope.eventLogger;
    }
}
