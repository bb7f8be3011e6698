// Stands in for the second media library copy's timed entry ordered by its time b.
package N3;

public final class c_2 {
    public final long b;

    public c_2(long b) {
        this.b = b;
    }
}
