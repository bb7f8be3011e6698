package app.measurement;

// The flags that posted lifecycle, trigger and upload work reads.
public final class MeasurementFlags {
    public static final Flags.Flag<Boolean> SGTM_UPLOAD = new Flags.Flag<>(false);
    public static final Flags.Flag<Long> SGTM_UPLOAD_LATENCY = new Flags.Flag<>(5_000L);
    public static final Flags.Flag<Long> UPLOAD_DELAY = new Flags.Flag<>(60_000L);
    public static final Flags.Flag<Boolean> ENGAGEMENT_SKIPPED = new Flags.Flag<>(false);
    public static final Flags.Flag<Boolean> TRIGGER_REGISTRATION = new Flags.Flag<>(true);
}
