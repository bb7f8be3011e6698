// Stands in for the plugin host's method-call result.
package channel;

public interface MethodResult {
    void notImplemented();
}
