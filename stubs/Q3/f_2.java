// Stands in for the media library's flag set.
package Q3;

import android.util.SparseBooleanArray;

public final class f_2 {
    public final SparseBooleanArray a = new SparseBooleanArray();

    public f_2(int... flags) {
        for (int flag : flags) a.put(flag, true);
    }

    // The flag at index i, in ascending order.
    public int a(int i) {
        return a.keyAt(i);
    }
}
