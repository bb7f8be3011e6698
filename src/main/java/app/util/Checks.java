/*
 * Static argument checks, each of which returns what its Q3.b_2 method returns.
 */
package app.util;

/** Argument checks: Q3.b_2's. */
public final class Checks {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private Checks() {
    }

    public static Object checkNotNull(Object value) {
        return Q3.b_2.j(value);
    }

    public static String checkNotEmpty(String value) {
        return Q3.b_2.g(value);
    }
}
