// Stands in for the measurement's preferences: consent and the stored app instance id.
package B4;

public final class MeasurementPrefs {
    public final ConsentState consent = new ConsentState();
    public final StoredString I = new StoredString();

    public ConsentState r() {
        return consent;
    }
}
