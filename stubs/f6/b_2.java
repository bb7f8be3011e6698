// Stands in for a posted step; kind 5 (the only one) hands a notification job's result to its whenComplete.
package f6;

import app.worker.DispatchRunnable;

import me.carda.awesome_notifications.core.exceptions.AwesomeNotificationsException;
import me.carda.awesome_notifications.core.threads.NotificationThread;

public final class b_2 implements Runnable {
    private final Object source;
    private final Object value;

    public b_2(int kind, Object source, Object value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public void run() {
        try {
            ((NotificationThread) ((DispatchRunnable) source).owner).whenComplete(value, null);
        } catch (AwesomeNotificationsException e) {
            e.printStackTrace();
        }
    }
}
