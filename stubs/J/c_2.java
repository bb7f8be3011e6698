// Stands in for AndroidX's insets value: left, top, right and bottom.
package J;

public final class c_2 {
    public final int a, b, c, d;

    public c_2(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
