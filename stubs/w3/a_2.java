// Stands in for the media library's filterable manifest.
package w3;

import java.util.List;

public interface a_2 {
    // A copy that keeps only the given stream keys.
    Object a(List streamKeys);
}
