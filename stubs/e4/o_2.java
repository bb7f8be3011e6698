// Stands in for the messenger client to Play services; requests are kept in the order sent.
package e4;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public final class o_2 {
    private static o_2 instance;
    public final List<Bundle> sent = new ArrayList<>();

    public static synchronized o_2 d(Context context) {
        if (instance == null) instance = new o_2();
        return instance;
    }

    // With no Play services to answer, a request's task completes with null once it is sent.
    public synchronized Task e(int what, Bundle data) {
        Bundle request = new Bundle(data);
        request.putInt("what", what);
        sent.add(request);
        return Tasks.forResult(null);
    }
}
