// Stands in for the collections library's immutable list.
package collect;

import java.util.AbstractList;
import java.util.Collection;

public final class FixedList extends AbstractList<Object> {
    private final Object[] items;

    private FixedList(Object[] items) {
        this.items = items;
    }

    public static FixedList of(Object... items) {
        return new FixedList(items.clone());
    }

    public static FixedList copyOf(Collection<?> items) {
        return new FixedList(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
