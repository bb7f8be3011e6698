// Stands in for the measurement's event parcel: name, parameters, origin and time.
package B4;

public class y_2 {
    public final String a;
    public final v_2 b;
    public final String c;
    public final long d;

    public y_2(String name, v_2 params, String origin, long timeMillis) {
        this.a = name;
        this.b = params;
        this.c = origin;
        this.d = timeMillis;
    }

    @Override
    public String toString() {
        return "origin=" + c + ",name=" + a + ",params=" + (b == null ? null : b.a);
    }
}
