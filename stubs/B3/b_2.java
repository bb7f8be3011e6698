// Stands in for the second media library copy's named entry ranked by a priority (as in I0).
package B3;

public final class b_2 extends I0.b_2 {
    public b_2(String b, int c) {
        super(b, c);
    }
}
