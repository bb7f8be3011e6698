package app.measurement;

// The flag table as posted lifecycle, trigger and upload work names it.
public final class MeasurementFlags extends Flags {
}
