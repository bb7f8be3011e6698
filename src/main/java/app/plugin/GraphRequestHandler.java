package app.plugin;

import app.graph.JsonRequestCallback;
import app.request.RequestError;
import app.tagged.TaggedDelegate;

import java.util.Map;

/**
 * Pairs a graph request's answer with the plugin call that waits for it, whichever comes first.
 */
public final class GraphRequestHandler {
    public final JsonConverter converter = new JsonConverter();
    // Given to the graph request; hears its answer.
    public final JsonRequestCallback callback = new TaggedDelegate(this, 0);
    public PendingResult pendingResult;
    public Map pendingData;
    public RequestError pendingError;

    // Answers at once with data or an error that came earlier, or keeps the result for the answer.
    public void awaitResult(PendingResult result) {
        if (pendingData != null) {
            // Each stored answer is delivered once and then cleared.
            result.success(pendingData);
            pendingData = null;
        } else if (pendingError != null) {
            // The int code is sent as a string; details are always null.
            result.error(String.valueOf(pendingError.code), pendingError.message, null);
            pendingError = null;
        } else {
            // A later call before the answer replaces this result.
            pendingResult = result;
        }
    }
}
