// Stands in for the notifications library's database of primitive values, one per row in a value column.
package me.carda.awesome_notifications.core.databases;

import android.content.ContentValues;
import android.database.Cursor;

public final class SQLitePrimitivesDB {
    public static final String VALUE = "value";

    public static void j(ContentValues values, Long value) {
        values.put(VALUE, value);
    }

    // Booleans are stored as 1 or 0.
    public static void d(ContentValues values, Boolean value) {
        values.put(VALUE, value == null ? null : value ? 1 : 0);
    }

    public static void u(ContentValues values, Float value) {
        values.put(VALUE, value);
    }

    public static void o(ContentValues values, String value) {
        values.put(VALUE, value);
    }

    // The readers give null for an SQL NULL.
    public static Boolean b(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
    }

    public static Long z(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    public static Float A(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getFloat(index);
    }
}
