// Stands in for the components library's value made once, on first use.
package components;

import java.util.function.Supplier;

public final class LazyValue {
    private final Supplier<?> maker;
    private volatile Object value;

    public LazyValue(Supplier<?> maker) {
        this.maker = maker;
    }

    public Object get() {
        Object v = value;
        if (v == null) {
            synchronized (this) {
                v = value;
                // A null result is made again on each get, unlike Firebase's Lazy, which keeps it.
                if (v == null) value = v = maker.get();
            }
        }
        return v;
    }
}
