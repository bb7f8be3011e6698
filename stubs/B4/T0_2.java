// Stands in for the measurement library's delayed task: here it sends the registrar's next queued URI.
package B4;

public final class T0_2 extends app.measurement.ScheduledTask {
    public T0_2(M0_2 registrar, v0_2 scion, int kind) {
        super(scion.K, registrar::K);
    }
}
