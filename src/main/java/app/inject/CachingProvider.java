/*
 * Memoizes a source provider with double-checked locking, so concurrent first calls invoke the
 * source only once. If the source throws, the value stays UNSET and the next call tries again.
 */
package app.inject;

/** Asks its source once, on first use, and then keeps giving that value. */
public final class CachingProvider implements LazyProvider {
    private static final Object UNSET = new Object();
    private LazyProvider source;
    private volatile Object value = UNSET;

    private CachingProvider(LazyProvider source) {
        this.source = source;
    }

    public static LazyProvider of(LazyProvider source) {
        // Already-caching providers are returned as they are, so they are not wrapped twice.
        return source instanceof CachingProvider ? source : new CachingProvider(source);
    }

    @Override
    public Object provide() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = source.provide();
                    value = result;
                    // Drops the source once its value is held, so it can be collected.
                    source = null;
                }
            }
        }
        return result;
    }
}
