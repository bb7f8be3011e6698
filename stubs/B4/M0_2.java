// Stands in for the measurement library's trigger URI registrar: a queue sent one at a time with backoff.
package B4;

import android.net.Uri;

import app.media.bridge.TaskPipeline;

import java.util.ArrayDeque;
import java.util.function.BiConsumer;

public final class M0_2 extends ScionComponent {
    // J: a registration is in flight; K: backoff in seconds; O: retry when the app comes to the foreground.
    public boolean J;
    public int K = 1;
    public boolean O;
    public T0_2 L;
    private final ArrayDeque<E1_2> queue = new ArrayDeque<>();
    private final BiConsumer<Uri, I0_2> registrar;

    M0_2(v0_2 scion, BiConsumer<Uri, I0_2> registrar) {
        super(scion);
        this.registrar = registrar;
    }

    public ArrayDeque<E1_2> F() {
        return queue;
    }

    // Sends the next queued URI unless one is in flight.
    public void K() {
        checkOnWorkerThread();
        if (J) return;
        E1_2 next = queue.poll();
        if (next == null) return;
        J = true;
        registrar.accept(Uri.parse(next.a), new TaskPipeline(this, next, 22));
    }
}
