// Stands in for the API client that tracks its pending task sources until each completes.
package j5;

import app.media.bridge.TaskPipeline;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

public class d_2 {
    public final Object f = new Object();
    public final Set<TaskCompletionSource> e = new HashSet<>();
    // The TaskPipeline kind that removes a completed source: 0 here, 27 for the fido client g5.n_2.
    private final int kind;

    public d_2() {
        this(0);
    }

    protected d_2(int kind) {
        this.kind = kind;
    }

    public Task track(TaskCompletionSource source) {
        synchronized (f) {
            e.add(source);
        }
        return source.getTask().addOnCompleteListener(Runnable::run, new TaskPipeline(source, this, kind));
    }
}
