// Stands in for the media library's track output: it receives the track's format.
package a3;

import V2.G_2;

public final class x_2 implements extractors.TrackSink {
    public G_2 format;

    public void d(G_2 format) {
        this.format = format;
    }
}
