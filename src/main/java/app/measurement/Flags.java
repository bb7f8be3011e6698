package app.measurement;

// The measurement's flag table (B4.z_2) with the flags that the readable classes read.
public final class Flags extends B4.z_2 {
    public static final Flag<Boolean> timeBasedPurge = new Flag<>(false);
    /**
     * 30 days: 30*24*60*60*1000 = 2,592,000,000, which is too big for an int, hence the long
     * literal.
     */
    public static final Flag<Long> purgeMaxAge = new Flag<>(30L * 24 * 60 * 60 * 1000);
    public static final Flag<Integer> purgeBatchLimit = new Flag<>(10);
    public static final Flag<Integer> purgeLegacyLimit = new Flag<>(5);
    public static final Flag<Boolean> cleanupOnRun = new Flag<>(true);
    public static final Flag<Boolean> clientUploadCheck = new Flag<>(false);
    public static final Flag<Boolean> clientUploadEnabled = new Flag<>(false);
    public static final Flag<Boolean> SGTM_UPLOAD = new Flag<>(false);
    public static final Flag<Long> SGTM_UPLOAD_LATENCY = new Flag<>(5_000L);
    public static final Flag<Long> UPLOAD_DELAY = new Flag<>(60_000L);
    public static final Flag<Boolean> ENGAGEMENT_SKIPPED = new Flag<>(false);
    public static final Flag<Boolean> TRIGGER_REGISTRATION = new Flag<>(true);

    // A B4.z_2.Flag typed by its value.
    public static final class Flag<T> extends B4.z_2.Flag {
        /**
         * value is the default, used when no override is given.
         */
        public Flag(T value) {
            super(value);
        }

        // An override, when given, wins over the flag's value.
        @SuppressWarnings("unchecked")
        public T get(Object override) {
            // The cast is unchecked, so an override of the wrong type only fails where the result
            // is used.
            return (T) a(override);
        }
    }
}
