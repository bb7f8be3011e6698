// Stands in for the media library's playlist parser factory.
package D3;

import P3.K_2;

public interface p_2 {
    K_2 l();

    // A parser for media playlists of the multivariant playlist, given the previous one.
    K_2 n(l_2 multivariantPlaylist, i_2 previousMediaPlaylist);
}
