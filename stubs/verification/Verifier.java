// Stands in for the verification library's state check.
package verification;

public final class Verifier {
    public static void checkState(boolean ok) {
        if (!ok) throw new IllegalStateException();
    }
}
