// Stands in for the session library's consumer of a listener.
package session;

public interface SessionConsumer {
    void accept(Object listener);
}
