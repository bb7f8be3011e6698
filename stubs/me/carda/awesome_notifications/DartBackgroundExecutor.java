// Stands in for awesome_notifications' Dart background executor: the app context and its engine.
package me.carda.awesome_notifications;

import android.content.Context;

public final class DartBackgroundExecutor {
    public static Context applicationContext;
    public M6.b_2 backgroundFlutterEngine;
}
