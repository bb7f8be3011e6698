package app.channel;

// Event sink that the plugin host hands in; it hears stream errors.
public interface ErrorSink {
    /**
     * Reports one stream error as a code, a message and details.
     */
    void error(String code, String message, Object details);
}
