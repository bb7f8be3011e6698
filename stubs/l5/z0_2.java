// Stands in for the collections library's Ordering: a comparator kept as a shared constant.
package l5;

import java.util.Comparator;

public final class z0_2 implements collect.Comparison {
    private final Comparator comparator;

    public z0_2(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object first, Object second) {
        return comparator.compare(first, second);
    }
}
