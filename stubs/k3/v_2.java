// Stands in for the media library's program map reader of one PID.
package k3;

public final class v_2 implements t_2 {
    public final w_2 extractor;
    public final int pid;

    public v_2(w_2 extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void b(Q3.B_2 timestampAdjuster, a3.n_2 output, G1.J_2 idGenerator) {
    }

    // A program map section (table id 2) counts off one of the maps still awaited.
    @Override
    public void g(Q3.t_2 section) {
        if (section.u() == 2 && extractor.l > 0) extractor.l--;
    }
}
