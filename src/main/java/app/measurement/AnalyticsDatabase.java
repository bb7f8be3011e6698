/*
 * Opens the measurement SQLite file and creates one table for each name in TABLES. On a schema
 * upgrade every table is dropped and created again. The started flag gates use through
 * checkStarted, and AnalyticsManager.ensureInitialized is what sets it.
 */
package app.measurement;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The analytics store: one SQLite database with a table per kind of per-app record.
public final class AnalyticsDatabase extends SQLiteOpenHelper {
    /**
     * Every table gets the same two columns, app_id and timestamp, with timestamp defaulting to 0.
     */
    public static final String[] TABLES = {"apps", "events", "events_snapshot", "user_attributes",
            "conditional_properties", "raw_events", "raw_events_metadata", "queue", "audience_filter_values",
            "main_event_params", "default_event_params", "trigger_uris", "upload_queue"};

    public final Worker worker;
    public final MeasurementLog logger;
    public boolean started;

    public AnalyticsDatabase(Context context, Worker worker, MeasurementLog logger) {
        // Schema version 1. A higher version passed here would trigger onUpgrade.
        super(context, "google_app_measurement.db", null, 1);
        this.worker = worker;
        this.logger = logger;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE " + table + " (app_id TEXT NOT NULL, timestamp INTEGER NOT NULL DEFAULT 0)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade loses all stored records, because each table is dropped before onCreate
        // rebuilds it.
        for (String table : TABLES) db.execSQL("DROP TABLE IF EXISTS " + table);
        onCreate(db);
    }

    public void checkOnWorkerThread() {
        worker.checkOnWorkerThread();
    }

    public void checkStarted() {
        if (!started) throw new IllegalStateException("Analytics database not started");
    }

    public SQLiteDatabase openDatabase() {
        // Returns the helper's writable handle, opening or creating the file on the first call.
        return getWritableDatabase();
    }

    public MeasurementLog zzj() {
        return logger;
    }
}
