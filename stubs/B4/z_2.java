// Stands in for the measurement library's flag table.
package B4;

public class z_2 {
    // Retry a trigger URI registration when the app comes to the foreground.
    public static final Flag U0 = new Flag(false);
    // Ceiling of the trigger URI backoff, in seconds.
    public static final Flag r0 = new Flag(32);

    public static class Flag {
        private final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object a(Object override) {
            return override != null ? override : defaultValue;
        }
    }
}
