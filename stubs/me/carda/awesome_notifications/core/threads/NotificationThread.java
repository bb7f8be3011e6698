// Stands in for awesome_notifications' background job: work off the main thread, result on it.
package me.carda.awesome_notifications.core.threads;

import me.carda.awesome_notifications.core.exceptions.AwesomeNotificationsException;

public abstract class NotificationThread {
    public abstract Object doInBackground() throws Exception;

    public abstract void whenComplete(Object result, AwesomeNotificationsException error) throws AwesomeNotificationsException;
}
