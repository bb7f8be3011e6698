package app.graph;

import org.json.JSONObject;

/** Keeps the signed-in session's latest graph object, answered when a request cannot be made. */
public final class SessionCache {
    private static final SessionCache INSTANCE = new SessionCache();
    /**
     * Volatile, so a value set on one thread is seen by readers on other threads.
     */
    public volatile JSONObject currentObject;

    public static SessionCache getInstance() {
        return INSTANCE;
    }

    public JSONObject getCurrentObject() {
        return currentObject;
    }
}
