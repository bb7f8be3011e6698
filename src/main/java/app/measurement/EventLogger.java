/*
 * Binds an app id to an AnalyticsManager so callers can log events and set user properties without
 * passing the id. Events go through an optional name check, then the manager's EventBuilder, then
 * sendEvent.
 */
package app.measurement;

import android.os.Bundle;

import java.time.Clock;

// Logs one app's events and user properties to its measurement service.
public final class EventLogger {
    public final AnalyticsManager service;
    public final String appId;
    private final MeasurementLog logger;

    public EventLogger(AnalyticsManager service, String appId, MeasurementLog logger) {
        this.service = service;
        this.appId = appId;
        this.logger = logger;
    }

    public Clock getClock() {
        return Clock.systemUTC();
    }

    public void logEvent(String origin, String name, Bundle params) {
        // Stamps the event with the current wall-clock time.
        logEvent(origin, name, params, System.currentTimeMillis());
    }

    public void logEvent(String origin, String name, Bundle params, long timeMillis) {
        // The public path always copies params and validates the name.
        logEventInternal(origin, name, params, true, true, timeMillis);
    }

    // checkName drops names other than 1-40 letters, digits or '_' that do not start with a digit.
    public void logEventInternal(String origin, String name, Bundle params, boolean copyParams, boolean checkName, long timeMillis) {
        // For example, "_x" and "purchase" pass, while "2fast", an empty name, or a 41-character
        // name are refused.
        if (checkName && (name == null || !name.matches("[A-Za-z_][A-Za-z0-9_]{0,39}"))) {
            logger.error.log("Invalid event name. Event will not be logged", name);
            return;
        }
        // The builder returns null for an empty name, which can only get here when checkName is
        // false.
        EventParams event = service.getEventBuilder().buildEvent(name, params, origin, timeMillis, copyParams);
        if (event != null) {
            service.sendEvent(event, appId);
        }
    }

    public void setUserProperty(String origin, String name, Object value, long timeMillis) {
        // The manager replaces any earlier property of this app with the same name.
        service.setUserProperty(appId, origin, name, value, timeMillis);
    }
}
