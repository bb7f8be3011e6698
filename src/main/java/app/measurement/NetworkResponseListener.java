package app.measurement;

import java.util.Map;

// Hears the answer to a measurement network request.
public interface NetworkResponseListener {
    /**
     * Gets the request url with the status, error, body and headers of its answer.
     */
    void onResponse(String url, int status, Throwable error, byte[] body, Map headers);
}
