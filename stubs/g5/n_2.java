// Stands in for the fido client: it tracks its pending task sources until each completes (as in j5.d_2).
package g5;

public final class n_2 extends j5.d_2 {
    public n_2() {
        super(27);
    }
}
