// Stands in for a list request that carries the consumer of the finished list.
package k2;

public final class g_2 {
    public final P.a_2 I;

    public g_2(P.a_2 consumer) {
        this.I = consumer;
    }
}
