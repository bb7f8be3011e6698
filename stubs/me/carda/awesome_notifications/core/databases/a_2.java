// Stands in for the notifications library's writer of a value into ContentValues.
package me.carda.awesome_notifications.core.databases;

import android.content.ContentValues;

public interface a_2 {
    void f(ContentValues values, Object value);
}
