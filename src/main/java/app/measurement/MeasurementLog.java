package app.measurement;

// The measurement log as posted work names it.
public final class MeasurementLog extends Logger2 {
    public final Channel warning = warn;
}
