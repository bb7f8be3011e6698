// Stands in for the measurement library's delayed task: here it sends the registrar's next queued URI.
package B4;

public final class T0_2 implements Runnable {
    private final M0_2 registrar;
    private final v0_2 scion;

    public T0_2(M0_2 registrar, v0_2 scion, int kind) {
        this.registrar = registrar;
        this.scion = scion;
    }

    // Schedules the task, replacing a pending run.
    public void b(long delayMillis) {
        scion.K.handler.removeCallbacks(this);
        scion.K.handler.postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        registrar.K();
    }
}
