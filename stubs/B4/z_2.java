// Stands in for the measurement library's flag table.
package B4;

public final class z_2 {
    public static final Flag U0 = new Flag("measurement.rb.attribution.retry_in_foreground", false);
    // Ceiling of the trigger URI backoff, in seconds.
    public static final Flag r0 = new Flag("measurement.rb.attribution.max_retry_delay_seconds", 32);

    public static final class Flag {
        public final String name;
        private final Object defaultValue;

        Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public Object a(Object override) {
            return override != null ? override : defaultValue;
        }
    }
}
