// Stands in for the media library's media source holder: its uid, its open periods and its first window index.
package V2;

import java.util.ArrayList;
import java.util.List;

public final class d0_2 {
    public final Object b;
    public final List<x3.D_2> c = new ArrayList<>();
    public int d;

    public d0_2(Object uid, int firstWindowIndex) {
        b = uid;
        d = firstWindowIndex;
    }
}
