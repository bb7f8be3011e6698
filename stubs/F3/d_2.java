// Stands in for the second media library copy's entry ranked by its priority b (as in y1).
package F3;

public final class d_2 extends y1.d_2 {
    public d_2(int b) {
        super(b);
    }
}
