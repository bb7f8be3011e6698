// Stands in for the media library's timestamp seeker of a binary search seek.
package a3;

import java.io.IOException;

public interface e_2 {
    d_2 e(m_2 input, long targetTimeUs) throws IOException;

    void a();
}
