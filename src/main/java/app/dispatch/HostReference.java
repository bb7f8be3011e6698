package app.dispatch;

// Carries the host object that a posted action works on.
public final class HostReference {
    /**
     * The host is stored as given, with no null check.
     */
    public final Object host;

    public HostReference(Object host) {
        this.host = host;
    }
}
