// Stands in for the utilities library's default values.
package utils;

import java.util.Objects;

public final class Defaults {
    public static Object firstNonNull(Object first, Object second) {
        return first != null ? first : Objects.requireNonNull(second);
    }
}
