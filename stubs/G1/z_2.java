// Stands in for the media library's program stream reader helpers.
package G1;

import Q3.t_2;

public final class z_2 {
    // Peeks the 33-bit system clock reference of the pack header at the buffer's position; -9223372036854775807
    // when fewer than 6 bytes remain or a marker bit is wrong.
    public static long f(t_2 buffer) {
        if (buffer.a() < 6) return -9223372036854775807L;
        long bits = 0;
        for (int i = 0; i < 6; i++) bits = bits << 8 | (buffer.a[buffer.b + i] & 0xFF);
        // Layout: '01', scr[32..30], 1, scr[29..15], 1, scr[14..0], 1, 9-bit extension, 1.
        long markers = 1L << 42 | 1L << 26 | 1L << 10 | 1L;
        if (bits >>> 46 != 1 || (bits & markers) != markers) return -9223372036854775807L;
        return (bits >>> 43 & 7) << 30 | (bits >>> 27 & 0x7FFF) << 15 | (bits >>> 11 & 0x7FFF);
    }
}
