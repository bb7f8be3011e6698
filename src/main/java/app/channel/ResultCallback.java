package app.channel;

// Reply to one method call, handed in by the plugin host (U6.p_2 with its error reply).
public interface ResultCallback extends U6.p_2 {
    /**
     * The failing reply to one call: an error code, a message and details.
     */
    void error(String code, String message, Object details);
}
