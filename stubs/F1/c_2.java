// Stands in for the media library's timed entry ordered by its time b.
package F1;

public class c_2 {
    public final long b;

    public c_2(long b) {
        this.b = b;
    }
}
