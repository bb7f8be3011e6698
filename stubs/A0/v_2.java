// Stands in for the media library's parsable bit array: data e read bit by bit.
package A0;

public final class v_2 {
    public final byte[] e;
    private int bit;

    /**
     * This stub ignores limit and never checks reads against it, unlike the media library's bit
     * array, which keeps it as the byte limit.
     */
    public v_2(byte[] data, int limit) {
        e = data;
    }

    public void w(int bitPosition) {
        bit = bitPosition;
    }

    public int j(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bit++) value = value << 1 | (e[bit >> 3] >> (7 - (bit & 7)) & 1);
        return value;
    }

    public void z(int count) {
        bit += count;
    }
}
