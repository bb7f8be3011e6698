// Stands in for the media library's manifest parser.
package P3;

import android.net.Uri;

import java.io.IOException;

public interface K_2 {
    Object f(Uri uri, C0.j_2 source) throws IOException;
}
