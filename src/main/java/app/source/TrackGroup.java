package app.source;

/** A group of tracks that carry the same content. */
public final class TrackGroup {
    public final String id;

    public TrackGroup(String id) {
        // id is stored as given; nothing is checked.
        this.id = id;
    }
}
