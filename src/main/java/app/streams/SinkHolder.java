package app.streams;

// Holds the event sink while the host listens to a stream; null when nobody listens.
public class SinkHolder {
    /**
     * Callers assign and read the field directly.
     */
    public Object sink;
}
