package app.source;

/** A loader that loads media in order; Long.MIN_VALUE positions mean it has finished. */
public interface SequenceableLoader {
    /**
     * Positions in this interface end in Us and are in microseconds.
     */
    boolean continueLoading(long positionUs);

    long getNextLoadPositionUs();

    long getBufferedPositionUs();

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
