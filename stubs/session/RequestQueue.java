// Stands in for the deep-link SDK's server request queue: requests run in order while no wait lock is held.
package session;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.EnumSet;

public final class RequestQueue {
    private final ArrayDeque<Runnable> requests = new ArrayDeque<>();
    private final EnumSet<LockType> locks = EnumSet.noneOf(LockType.class);

    public synchronized void enqueue(Runnable request) {
        requests.add(request);
        processQueue("enqueue");
    }

    public synchronized void lock(LockType lock) {
        locks.add(lock);
    }

    public synchronized void unlock(LockType lock) {
        locks.remove(lock);
    }

    public synchronized void processQueue(String reason) {
        Log.v("RequestQueue", "processQueue " + reason);
        while (locks.isEmpty() && !requests.isEmpty()) requests.poll().run();
    }
}
