package app.shared;

import java.util.WeakHashMap;

// Per-view details, kept without holding the views alive.
public final class ErrorDetails {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();
}
