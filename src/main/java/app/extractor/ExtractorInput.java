package app.extractor;

import java.io.IOException;

/** Media input that can be peeked ahead of its read position; a peek past the end throws EOFException. */
public interface ExtractorInput {
    /**
     * Fills target from the peek position; the read position stays where it was.
     */
    void peekFully(byte[] target, int offset, int length) throws IOException;

    void advancePeekPosition(int length) throws IOException;

    void resetPeekPosition();
}
