// Stands in for the session library's callback run for a listener.
package session;

public interface SessionCallback {
    void execute();
}
