// Stands in for the collections library's natural ordering on a key that a Mapper reads.
package collect;

import base.Mapper;

public final class Sorter implements Comparison {
    private final Mapper key;

    public Sorter(Mapper key) {
        this.key = key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        return ((Comparable<Object>) key.apply(a)).compareTo(key.apply(b));
    }
}
