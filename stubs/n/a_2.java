// Stands in for the measurement job service helper: the host service it reports to.
package n;

public final class a_2 {
    public final Object a;

    public a_2(Object host) {
        this.a = host;
    }
}
