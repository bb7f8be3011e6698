// Stands in for awesome_notifications' exception factory: wraps errors with a code and logs them.
package me.carda.awesome_notifications.core.exceptions;

import android.util.Log;

public final class ExceptionFactory {
    private static final ExceptionFactory instance = new ExceptionFactory();

    public static ExceptionFactory getInstance() {
        return instance;
    }

    public AwesomeNotificationsException createNewAwesomeException(String tag, String code, String message, Exception cause) {
        Log.e(tag, code + ": " + message, cause);
        return new AwesomeNotificationsException(code, message, cause);
    }
}
