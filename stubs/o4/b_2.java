// Stands in for the common library's default wall clock.
package o4;

public class b_2 {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
