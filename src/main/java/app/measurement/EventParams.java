package app.measurement;

import android.os.Bundle;

// One analytics event: its name, parameters, origin and time.
public final class EventParams {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public EventParams(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "origin=" + origin + ",name=" + name + ",params=" + params;
    }
}
