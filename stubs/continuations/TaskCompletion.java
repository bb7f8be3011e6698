// Stands in for Remote Config's connect completion: hands the finished connect to its client.
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import realtime.RealtimeConfigClient;

public final class TaskCompletion implements Continuation {
    private final RealtimeConfigClient client;
    private final Task connectTask;

    // Kind 4 (the only one) finishes a realtime connect.
    public TaskCompletion(int kind, RealtimeConfigClient client, Task connectTask) {
        this.client = client;
        this.connectTask = connectTask;
    }

    @Override
    public Object then(Task allComplete) {
        client.onConnectFinished(connectTask);
        return null;
    }
}
