// Stands in for the fido result listener: it completes the caller's task with the service's answer.
package u4;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class b_2 {
    private final TaskCompletionSource source;

    public b_2(TaskCompletionSource source) {
        this.source = source;
    }

    public void a(Object result) {
        source.setResult(result);
    }
}
