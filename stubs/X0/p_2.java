// Stands in for the media library's video track info: d orders by quality, c by how well it fits the preferences.
package X0;

import com.google.common.collect.ComparisonChain;

public class p_2 {
    public final int bitrate;
    public final int pixelCount;
    public final int preferenceScore;

    public p_2(int bitrate, int pixelCount, int preferenceScore) {
        this.bitrate = bitrate;
        this.pixelCount = pixelCount;
        this.preferenceScore = preferenceScore;
    }

    public static int c(p_2 first, p_2 second) {
        return Integer.compare(first.preferenceScore, second.preferenceScore);
    }

    public static int d(p_2 first, p_2 second) {
        return ComparisonChain.start().compare(first.bitrate, second.bitrate).compare(first.pixelCount, second.pixelCount).result();
    }
}
