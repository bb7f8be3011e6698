// Stands in for Remote Config's connect step: once the installation id and token are fetched, opens the stream.
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

import realtime.RealtimeConfigClient;

public final class TaskContinuation implements Continuation {
    private final RealtimeConfigClient client;
    private final Task idTask;
    private final Task tokenTask;

    // Kind 7 (the only one) opens the realtime stream.
    public TaskContinuation(RealtimeConfigClient client, Task idTask, Task tokenTask, int kind) {
        this.client = client;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
    }

    @Override
    public Object then(Task allComplete) {
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new IOException("No installation id", idTask.getException()));
        }
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new IOException("No installation token", tokenTask.getException()));
        }
        return client.connector.apply((String) idTask.getResult(), (String) tokenTask.getResult());
    }
}
