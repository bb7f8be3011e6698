// Stands in for the media library's audio track info: ranked by score, then bitrate.
package X0;

import com.google.common.collect.ComparisonChain;

public final class f_2 implements Comparable<f_2> {
    public final int score;
    public final int bitrate;

    public f_2(int score, int bitrate) {
        this.score = score;
        this.bitrate = bitrate;
    }

    public int c(f_2 other) {
        return ComparisonChain.start().compare(score, other.score).compare(bitrate, other.bitrate).result();
    }

    @Override
    public int compareTo(f_2 other) {
        return c(other);
    }
}
