// Stands in for the media library's parsable byte array: data a, read position b, limit c.
package Q3;

public final class t_2 {
    public byte[] a = C_2.f;
    public int b;
    public int c;

    public int a() {
        return c - b;
    }

    // Makes room for limit bytes and rewinds.
    public void C(int limit) {
        if (a.length < limit) a = new byte[limit];
        D(a, limit);
    }

    public void D(byte[] data, int limit) {
        a = data;
        c = limit;
        b = 0;
    }

    public void e(byte[] target, int offset, int length) {
        System.arraycopy(a, b, target, offset, length);
        b += length;
    }

    public void F(int position) {
        if (position < 0 || position > c) throw new IllegalArgumentException();
        b = position;
    }

    public void G(int count) {
        F(b + count);
    }

    public int u() {
        return a[b++] & 0xFF;
    }

    public int z() {
        return (u() << 8) | u();
    }
}
