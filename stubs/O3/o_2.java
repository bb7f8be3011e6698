// Stands in for the second media library copy's video track info, ordered as in X0.p_2.
package O3;

public final class o_2 extends X0.p_2 {
    public o_2(int bitrate, int pixelCount, int preferenceScore) {
        super(bitrate, pixelCount, preferenceScore);
    }
}
