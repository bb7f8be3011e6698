package app.request;

/** A failed request's error code and message. */
public final class RequestError {
    public final int code;
    public final String message;

    /**
     * code and message are kept as given.
     */
    public RequestError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
