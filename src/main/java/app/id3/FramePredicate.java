package app.id3;

/** Chooses which ID3 frames are decoded, by major version and frame id bytes (id3 is 0 in version 2). */
public interface FramePredicate {
    /**
     * True decodes the frame; false skips it, though its size still advances the walk.
     */
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
