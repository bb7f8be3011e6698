package app.plugin;

import app.request.RequestError;

import java.util.Map;

/**
 * Pairs a graph request's answer with the plugin call that waits for it, whichever comes first;
 * the answer arrives through a TaggedDelegate over this handler.
 */
public final class GraphRequestHandler {
    public final JsonConverter converter = new JsonConverter();
    public PendingResult pendingResult;
    public Map pendingData;
    public RequestError pendingError;

    // Answers at once with data or an error that came earlier, or keeps the result for the answer.
    public void awaitResult(PendingResult result) {
        if (pendingData != null) {
            result.success(pendingData);
            pendingData = null;
        } else if (pendingError != null) {
            result.error(String.valueOf(pendingError.code), pendingError.message, null);
            pendingError = null;
        } else {
            pendingResult = result;
        }
    }
}
