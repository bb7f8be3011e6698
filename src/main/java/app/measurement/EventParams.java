package app.measurement;

import android.os.Bundle;

// One analytics event as the readable classes build it: a B4.y_2 (name, params, origin, time).
public final class EventParams extends B4.y_2 {
    /**
     * EventLogger passes timestamps from System.currentTimeMillis().
     */
    public EventParams(String name, Bundle params, String origin, long timestamp) {
        super(name, new B4.v_2(params), origin, timestamp);
    }
}
