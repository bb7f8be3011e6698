/*
 * Opens or creates an SQLite database at a path and pairs it with the plugin's id for it.
 */
package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

// One open database of the plugin.
public final class DatabaseHandle {
    public final int id;
    public final SQLiteDatabase database;

    public DatabaseHandle(int id, String path) {
        this.id = id;
        // No cursor factory is passed, and the database is created if the path does not exist.
        this.database = SQLiteDatabase.openOrCreateDatabase(path, null);
    }
}
