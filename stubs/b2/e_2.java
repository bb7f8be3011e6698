// Stands in for a task completion listener; kind 8 counts a latch down.
package b2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class e_2 implements OnCompleteListener {
    private final CountDownLatch latch;
    private final int kind;

    public e_2(CountDownLatch latch, int kind) {
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 8) latch.countDown();
    }
}
