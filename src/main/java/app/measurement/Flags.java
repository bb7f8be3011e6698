package app.measurement;

// The measurement's flags: plain values that can be set.
public final class Flags {
    public static final Flag<Boolean> timeBasedPurge = new Flag<>(false);
    public static final Flag<Long> purgeMaxAge = new Flag<>(30L * 24 * 60 * 60 * 1000);
    public static final Flag<Integer> purgeBatchLimit = new Flag<>(10);
    public static final Flag<Integer> purgeLegacyLimit = new Flag<>(5);
    public static final Flag<Boolean> cleanupOnRun = new Flag<>(true);
    public static final Flag<Boolean> clientUploadCheck = new Flag<>(false);
    public static final Flag<Boolean> clientUploadEnabled = new Flag<>(false);

    public static final class Flag<T> {
        public T value;

        public Flag(T value) {
            this.value = value;
        }

        // An override, when given, wins over the flag's value.
        @SuppressWarnings("unchecked")
        public T get(Object override) {
            return override != null ? (T) override : value;
        }
    }
}
