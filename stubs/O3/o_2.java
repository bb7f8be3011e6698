// Stands in for the second media library copy's video track info: d orders by quality, c by how well it fits the preferences.
package O3;

import l5.D_2;

public final class o_2 {
    public final int bitrate;
    public final int pixelCount;
    public final int preferenceScore;

    public o_2(int bitrate, int pixelCount, int preferenceScore) {
        this.bitrate = bitrate;
        this.pixelCount = pixelCount;
        this.preferenceScore = preferenceScore;
    }

    public static int c(o_2 first, o_2 second) {
        return Integer.compare(first.preferenceScore, second.preferenceScore);
    }

    public static int d(o_2 first, o_2 second) {
        return D_2.f(Integer.compare(first.bitrate, second.bitrate)).a(first.pixelCount, second.pixelCount).e();
    }
}
