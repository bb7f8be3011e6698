// Stands in for the second media library copy's track info comparators: kinds 2-4 by quality, 5-7 by preferences.
package O3;

import java.util.Comparator;

public final class e_2 implements Comparator<o_2> {
    private final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(o_2 first, o_2 second) {
        return kind <= 4 ? o_2.d(first, second) : o_2.c(first, second);
    }
}
