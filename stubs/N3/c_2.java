// Stands in for the second media library copy's timed entry ordered by its time b (as in F1).
package N3;

public final class c_2 extends F1.c_2 {
    public c_2(long b) {
        super(b);
    }
}
