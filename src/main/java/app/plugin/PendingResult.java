package app.plugin;

/** A plugin call's reply; supplied by the plugin host. */
public interface PendingResult {
    /**
     * success replies with a result; error replies with a failure.
     */
    void success(Object result);

    void error(String code, String message, Object details);
}
