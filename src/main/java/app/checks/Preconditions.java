package app.checks;

// Q3.b_2's null check under the name TaskRunnable uses.
public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        Q3.b_2.j(value);
        return value;
    }
}
