package app.metadata;

import java.util.List;

/** Metadata entries read from a stream, in order. */
public final class Metadata {
    public final List<Object> entries;

    public Metadata(List<Object> entries) {
        // The list is kept as given, not copied.
        this.entries = entries;
    }
}
