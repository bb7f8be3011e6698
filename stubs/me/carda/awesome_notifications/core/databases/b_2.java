// Stands in for the notifications library's reader of a value from a Cursor column.
package me.carda.awesome_notifications.core.databases;

import android.database.Cursor;

public interface b_2 {
    Object h(Cursor cursor, int index);
}
