package app.inject;

/** Provides one value of a component graph. */
public interface LazyProvider {
    /**
     * May be called many times; wrap it in CachingProvider to always get one value.
     */
    Object provide();
}
