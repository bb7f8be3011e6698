// Stands in for the collections library's immutable list.
package l5;

import java.util.Collection;

public final class S_2 {
    private final Object[] items;

    private S_2(Object[] items) {
        this.items = items;
    }

    public static S_2 n(Collection<?> source) {
        return new S_2(source.toArray());
    }

    public a_2 listIterator(int start) {
        return new a_2(items, start);
    }
}
