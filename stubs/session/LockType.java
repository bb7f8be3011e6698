// Stands in for the deep-link SDK's request wait locks.
package session;

public enum LockType {
    USER_SET_WAIT_LOCK
}
