// Stands in for the media library's timestamp search result: a kind, a time and a byte position.
package a3;

public final class d_2 {
    // Kind -3: no timestamp in range; -1: target before the range; -2: target after it; 0: seek to the position.
    public static final d_2 d = new d_2(-3, -9223372036854775807L, -1);
    public final int a;
    public final long b;
    public final long c;

    public d_2(int kind, long timeUs, long position) {
        a = kind;
        b = timeUs;
        c = position;
    }
}
