package app.source;

/** The track groups of a media period, in order. */
public final class TrackGroupArray {
    public final int length;
    private final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackGroup get(int index) {
        // Throws ArrayIndexOutOfBoundsException outside 0 to length - 1; the array is kept, not
        // copied.
        return groups[index];
    }
}
