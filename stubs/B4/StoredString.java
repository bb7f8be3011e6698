// Stands in for one stored string preference of the measurement.
package B4;

public final class StoredString {
    public String value;

    public void l(String newValue) {
        value = newValue;
    }
}
