// Stands in for the media library's extractor input.
package a3;

import java.io.IOException;

public interface m_2 {
    long getPosition();

    // The input's length, or -1 when unknown.
    long b();

    // Copies length bytes ahead of the position without consuming them.
    void k(byte[] target, int offset, int length) throws IOException;
}
