// Stands in for the media library's filter group: a primary value a and its fallback b.
package X3;

public final class d_2 {
    public final Object a;
    public final Object b;

    public d_2(Object primary, Object fallback) {
        a = primary;
        b = fallback;
    }
}
