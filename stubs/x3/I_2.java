// Stands in for the media library's media source event listener.
package x3;

import java.io.IOException;

public interface I_2 {
    // Downstream format changed.
    void u(int windowIndex, D_2 id, U0.A_2 data);

    // Load started, completed, cancelled.
    void J(int windowIndex, D_2 id, u_2 info, U0.A_2 data);

    void F(int windowIndex, D_2 id, u_2 info, U0.A_2 data);

    void o(int windowIndex, D_2 id, u_2 info, U0.A_2 data);

    void H(int windowIndex, D_2 id, u_2 info, U0.A_2 data, IOException error, boolean cancelled);

    // Upstream discarded.
    void t(int windowIndex, D_2 id, U0.A_2 data);
}
