// Stands in for the measurement library's log-safe string wrapper.
package B4;

public class Y_2 {
    private final String value;

    public Y_2(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
