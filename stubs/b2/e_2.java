// Stands in for a task completion listener; kind 8 (the only one) counts a latch down.
package b2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class e_2 implements OnCompleteListener {
    private final CountDownLatch latch;

    public e_2(CountDownLatch latch, int kind) {
        this.latch = latch;
    }

    @Override
    public void onComplete(Task task) {
        latch.countDown();
    }
}
