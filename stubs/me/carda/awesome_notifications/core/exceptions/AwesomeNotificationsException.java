// Stands in for awesome_notifications' exception: an error code with its message.
package me.carda.awesome_notifications.core.exceptions;

public final class AwesomeNotificationsException extends Exception {
    public final String code;

    public AwesomeNotificationsException(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
