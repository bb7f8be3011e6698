package app.measurement;

// An app id as handed to the log.
public final class LogValue extends B4.Y_2 {
    /**
     * The value goes to the parent as given.
     */
    public LogValue(String value) {
        super(value);
    }
}
