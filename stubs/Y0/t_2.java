// Stands in for the media library's sliding percentile sample: index a, weight b, value c.
package Y0;

public final class t_2 {
    public final int a;
    public final int b;
    public final float c;

    public t_2(int a, int b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
