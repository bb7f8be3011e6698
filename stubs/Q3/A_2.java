// Stands in for the media library's handler wrapper over a platform handler.
package Q3;

import android.os.Handler;

public final class A_2 implements h_2 {
    private final Handler handler;

    public A_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean c(Runnable task) {
        return handler.post(task);
    }
}
