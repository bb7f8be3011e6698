// Stands in for the measurement library's base of scion components: reach to the scion's shared parts.
package B4;

public abstract class ScionComponent {
    public final v0_2 a;

    protected ScionComponent(v0_2 scion) {
        a = scion;
    }

    public final void checkOnWorkerThread() {
        a.K.checkOnWorkerThread();
    }

    public final V_2 zzj() {
        return a.J;
    }

    public final v0_2 d() {
        return a;
    }

    public final e0_2 f() {
        return a.prefs;
    }

    public final v0_2 i() {
        return a;
    }

    public final M0_2 k() {
        return a.triggers;
    }
}
