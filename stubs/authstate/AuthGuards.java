// Stands in for the auth library's argument guards.
package authstate;

public final class AuthGuards {
    public static void check(Object target) {
        if (target == null) throw new IllegalArgumentException("Auth target must not be null");
    }
}
