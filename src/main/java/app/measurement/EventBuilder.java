package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

// Builds events; an event needs a name.
public final class EventBuilder {
    // The event keeps a copy of params when copyParams is set, else params itself.
    public EventParams buildEvent(String name, Bundle params, String origin, long timestamp, boolean copyParams) {
        // A null or empty name gives null, which callers must check for.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // Without copyParams the event holds the caller's own bundle, so any later change to it,
        // in either place, shows in both.
        Bundle eventParams = params == null ? new Bundle() : copyParams ? new Bundle(params) : params;
        return new EventParams(name, eventParams, origin, timestamp);
    }
}
