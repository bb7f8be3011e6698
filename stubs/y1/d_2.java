// Stands in for the media library's entry ranked by its priority b.
package y1;

public class d_2 {
    public final int b;

    public d_2(int b) {
        this.b = b;
    }
}
