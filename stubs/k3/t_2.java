// Stands in for the media library's section payload reader of transport streams.
package k3;

public interface t_2 {
    void b(Q3.B_2 timestampAdjuster, a3.n_2 output, G1.J_2 idGenerator);

    void g(Q3.t_2 section);
}
