// Stands in for the messaging library's request client: it sends a request bundle to Play services.
package e4;

import android.content.Context;
import android.os.Bundle;

import app.media.bridge.TaskPipeline;

import com.google.android.gms.tasks.Task;

public final class b_2 {
    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    // Request type 1 asks for a reply bundle.
    public Task a(Bundle data) {
        return o_2.d(context).e(1, data);
    }

    // Sends the request; a reply that names a messenger makes the request go again through it.
    public Task send(Bundle data) {
        return a(data).continueWithTask(p_2.a, new TaskPipeline(data, this, 0));
    }
}
