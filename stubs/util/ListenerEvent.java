// Stands in for the utility library's event handed to a listener.
package util;

public interface ListenerEvent {
    void invoke(Object details);
}
