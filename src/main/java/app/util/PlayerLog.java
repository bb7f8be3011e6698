/*
 * Logs the player's errors to logcat.
 */
package app.util;

import android.util.Log;

/** The player's log. */
public final class PlayerLog {
    private PlayerLog() {
    }

    public static void logError(String tag, String message, Throwable error) {
        // Passing the throwable makes logcat print its stack trace after the message.
        Log.e(tag, message, error);
    }
}
