// Stands in for the media library's DRM session event listener.
package Z2;

import x3.D_2;

public interface q_2 {
    // Session acquired in a state.
    void K(int windowIndex, D_2 id, int state);

    // Keys loaded, restored, removed; session released; manager error.
    void q(int windowIndex, D_2 id);

    void D(int windowIndex, D_2 id);

    void G(int windowIndex, D_2 id);

    void O(int windowIndex, D_2 id);

    void P(int windowIndex, D_2 id, Exception error);
}
