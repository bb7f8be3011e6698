package app.channel;

// Reply to one method call, handed in by the plugin host.
public interface ResultCallback {
    void success(Object result);

    void error(String code, String message, Object details);
}
