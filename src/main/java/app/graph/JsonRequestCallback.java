package app.graph;

import app.request.RequestError;

import org.json.JSONObject;

/** Hears a graph request's JSON answer, or its error. */
public interface JsonRequestCallback {
    /**
     * Gives the request's JSON answer together with any error it met.
     */
    void onCompleted(JSONObject object, RequestError error);
}
