// Stands in for the collections library's ComparisonChain: later steps count only while all before are equal.
package l5;

import java.util.Comparator;

public final class D_2 {
    private int result;

    private D_2(int result) {
        this.result = result;
    }

    public static D_2 f(int result) {
        return new D_2(result);
    }

    public D_2 a(int first, int second) {
        if (result == 0) {
            result = Integer.compare(first, second);
        }
        return this;
    }

    public D_2 b(Object first, Object second, Comparator comparator) {
        if (result == 0) {
            result = comparator.compare(first, second);
        }
        return this;
    }

    public int e() {
        return result;
    }
}
