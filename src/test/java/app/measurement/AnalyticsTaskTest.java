/*
 * Robolectric tests that run AnalyticsTask against a real AnalyticsManager on the main looper,
 * with the task kind choosing whether to queue, forget, register, refresh, purge or reset an app.
 * Each test gets a fresh manager, its open database and its flag override map, and close() shuts
 * the database afterwards. The helpers insert rows by app id and timestamp and count rows per app.
 */
package app.measurement;

import static org.junit.Assert.*;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.google.android.gms.internal.measurement.zzgc;
import com.google.android.gms.measurement.internal.zzig;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTaskTest {
    AnalyticsManager manager = new AnalyticsManager(RuntimeEnvironment.getApplication(), new Worker(Looper.getMainLooper()));
    SQLiteDatabase db = manager.database.openDatabase();
    /**
     * Putting a value in this map forces that flag for the rest of the test.
     */
    Map<B4.z_2.Flag, Object> flags = manager.config.overrides;
    AppInfo a = new AppInfo("a", 1, true);

    @After
    public void close() {
        manager.database.close();
    }

    void run(AppInfo app, int kind) {
        new AnalyticsTask(new zzig(manager), app, kind).run();
    }

    void row(String table, String appId, long time) {
        ContentValues v = new ContentValues();
        v.put("app_id", appId);
        v.put("timestamp", time);
        db.insert(table, null, v);
    }

    long count(String table, String appId) {
        return DatabaseUtils.queryNumEntries(db, table, "app_id=?", new String[] {appId});
    }

    @Test
    public void queuesThenForgetsApp() {
        // Kind 2 followed by kind 0 leaves the app queued as pending.
        run(a, 2);
        run(a, 0);
        assertEquals(List.of("a"), manager.pending);
        // Kind 1 drops the app from the pending list and from the known apps.
        run(a, 1);
        assertTrue(manager.pending.isEmpty());
        assertFalse(manager.apps.containsKey("a"));
    }

    @Test
    public void registersAddsAndRefreshes() {
        run(a, 2);
        assertSame(a, manager.apps.get("a"));
        // Registering with kind 2 keeps the app in memory only; kind 3 writes its row to the apps
        // table.
        assertEquals(0, count("apps", "a"));
        run(a, 3);
        assertEquals(1, count("apps", "a"));
        zzgc.zzd config = new zzgc.zzd(List.of(), null);
        manager.configManager.store.I.put("a", config);
        AppInfo newer = new AppInfo("a", 2, false);
        // Kind 6 replaces the stored AppInfo and loads the settings held for that app id.
        run(newer, 6);
        assertSame(newer, manager.apps.get("a"));
        assertSame(config, manager.settings.get("a"));
        // An empty app id is rejected.
        assertThrows(IllegalArgumentException.class, () -> run(new AppInfo("", 0, false), 2));
    }

    @Test
    public void purgesInBatchesAcrossApps() {
        flags.put(Flags.cleanupOnRun, false);
        flags.put(Flags.timeBasedPurge, true);
        flags.put(Flags.purgeBatchLimit, 2);
        manager.purgeBatchSize = 1;
        for (long t : new long[] {100, 200, 300, System.currentTimeMillis()}) row("raw_events", "b", t);
        // With a batch limit of 2 and a batch size of 1, kind 4 deletes only two of the three old
        // rows and keeps the recent one.
        run(a, 4);
        assertEquals(2, count("raw_events", "b"));
        // The next purge removes the last old row and reports true; once nothing is left, it
        // reports false.
        assertTrue(manager.purgeStaleData(1000, null));
        assertFalse(manager.purgeStaleData(1000, null));
    }

    @Test
    public void legacyPurgeCleanupAndUpload() {
        row("raw_events", "a", 100);
        row("raw_events", "a", System.currentTimeMillis());
        row("raw_events", "b", 100);
        row("raw_events", "c", 100);
        row("apps", "b", 0);
        flags.put(Flags.clientUploadCheck, true);
        flags.put(Flags.clientUploadEnabled, true);
        manager.configManager.store.I.put("a", new zzgc.zzd(List.of(), new zzgc.zzc(List.of("u"))));
        run(a, 4);
        // Every row for a is removed, even the recent one; b keeps its row and has an apps entry,
        // while c has none and loses its row.
        assertEquals(0, count("raw_events", "a"));
        assertEquals(1, count("raw_events", "b"));
        assertEquals(0, count("raw_events", "c"));
        // With upload flags on and a stored upload list for a, one upload row is queued.
        assertEquals(1, count("upload_queue", "a"));
        ConfigManager.exemptIds.add("a");
        run(a, 4);
        ConfigManager.exemptIds.clear();
        run(new AppInfo("a", 0, false), 4);
        // Later runs, first with a exempt and then with a different AppInfo, still leave exactly
        // one upload row.
        assertEquals(1, count("upload_queue", "a"));
    }

    @Test
    public void resetsAnalyticsData() {
        run(a, 3);
        row("events", "a", 1);
        row("events", "b", 1);
        manager.pending = new ArrayList<>(List.of("a"));
        run(a, 5);
        // Reset takes a snapshot of the pending list before it clears anything.
        assertEquals(List.of("a"), manager.pendingSnapshot);
        assertEquals(0, count("events", "a"));
        // Only a's events are cleared; b's events and a's app row stay.
        assertEquals(1, count("events", "b"));
        assertEquals(1, count("apps", "a"));
        assertEquals("V: Reset analytics data. app, records: a, 2", manager.logger.entries.get(0));
        db.execSQL("DROP TABLE queue");
        run(new AppInfo("b", 0, false), 5);
        // With the queue table dropped, reset fails and logs the app id and the SQLite exception
        // at error level.
        assertTrue(manager.logger.entries.get(1).startsWith("E: Error resetting analytics data. appId, error: b, android.database.sqlite.SQLiteException"));
    }
}
