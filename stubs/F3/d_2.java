// Stands in for the second media library copy's entry ranked by its priority b.
package F3;

public final class d_2 {
    public final int b;

    public d_2(int b) {
        this.b = b;
    }
}
