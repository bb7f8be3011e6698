// Stands in for the measurement's install referrer client.
package B4;

public final class i0_2 {
    public final v0_2 a;

    public i0_2(v0_2 measurement) {
        this.a = measurement;
    }
}
