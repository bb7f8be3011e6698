// Stands in for the preconditions library.
package preconditions;

public final class Checks {
    public static void checkArgument(boolean ok) {
        if (!ok) throw new IllegalArgumentException();
    }
}
