// Stands in for the measurement's user attribute parcel: a name and its value (null to remove).
package B4;

public final class W1_2 {
    public final String b;
    private final Object value;

    public W1_2(String name, Object value) {
        this.b = name;
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
