/*
 * Tracks the plugin's open databases by id. Ids are issued and the map is updated under one static
 * lock that every plugin instance shares.
 */
package app.sqlite;

import android.util.Log;

import app.logging.LogLevels;

import java.util.HashMap;
import java.util.Map;

// The database plugin: its open databases by id, shared lock and log level.
public final class DatabasePlugin {
    public static final Object databaseLock = new Object();
    public static int logLevel;
    // Id of the last opened database.
    public static int databaseId;
    /**
     * Each instance has its own map, but the ids come from a static counter, so ids are not reused
     * across instances.
     */
    public final Map<Integer, DatabaseHandle> databases = new HashMap<>();

    public DatabaseHandle open(String path) {
        synchronized (databaseLock) {
            // Pre-increment under the lock makes the first id 1, and each later open gets the next
            // id.
            DatabaseHandle handle = new DatabaseHandle(++databaseId, path);
            databases.put(handle.id, handle);
            return handle;
        }
    }

    public static void closeDatabase(DatabasePlugin plugin, DatabaseHandle handle) {
        try {
            // The verbose log depends on the static logLevel that all instances share.
            if (LogLevels.isVerbose(logLevel)) {
                Log.d("Sqflite", "closing database " + handle.id);
            }
            handle.database.close();
        } catch (Exception e) {
            Log.e("Sqflite", "error " + e + " while closing database " + handle.id);
        }
        synchronized (databaseLock) {
            plugin.databases.remove(handle.id);
        }
    }
}
