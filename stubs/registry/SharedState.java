// Stands in for the registry library's shared lock.
package registry;

public final class SharedState {
    public static final Object LOCK = new Object();
}
