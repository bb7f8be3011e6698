// Stands in for the collections library's unmodifiable list iterator.
package l5;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class a_2 implements Iterator<Object> {
    private final Object[] items;
    private int next;

    a_2(Object[] items, int start) {
        this.items = items;
        this.next = start;
    }

    @Override
    public boolean hasNext() {
        return next < items.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return items[next++];
    }
}
