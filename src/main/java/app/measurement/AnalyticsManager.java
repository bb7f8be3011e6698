package app.measurement;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzgc;
import com.google.android.gms.measurement.internal.zzig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The analytics engine: keeps the apps it measures, their settings and their records in the database.
public final class AnalyticsManager extends MeasurementService {
    public final Context context;
    public final MeasurementLog logger = new MeasurementLog();
    /**
     * The override map starts empty, so every flag reads its own value until overrides are put in.
     */
    public final AnalyticsConfig config = new AnalyticsConfig(new HashMap<>());
    public final ConfigManager configManager;
    public final AnalyticsDatabase database;
    public final Map<String, AppInfo> apps = new HashMap<>();
    public final Map<String, zzgc.zzd> settings = new HashMap<>();
    public o4.b_2 clock = new o4.b_2();
    /**
     * The most rows a single purgeStaleData call deletes.
     */
    public int purgeBatchSize = 1000;
    // App ids waiting for upload; null until the first is queued.
    public List<String> pending;
    public List<String> pendingSnapshot;
    public boolean initialized;
    public final EventBuilder eventBuilder = new EventBuilder();
    public final zzig binder = new zzig(this);
    public final Map<String, Bundle> defaultEventParams = new HashMap<>();
    /**
     * Default event params are kept per app id; sendEvent lays them under each event's own params.
     */
    public final Map<String, String> appInstanceIds = new HashMap<>();
    // Each holds app_id, origin, name, value and timestamp.
    public final List<Bundle> userProperties = new ArrayList<>();

    public AnalyticsManager(Context context, Worker worker) {
        super(worker);
        this.context = context;
        // config is a field initializer, so it is set before this body runs. The cast throws
        // ClassCastException unless a is a ConfigStore.
        this.configManager = new ConfigManager(worker, config, (ConfigStore) a);
        this.database = new AnalyticsDatabase(context, worker, logger);
    }

    public static void checkReady(AnalyticsDatabase database) {
        if (database == null) throw new IllegalStateException("Analytics database not created");
    }

    @Override
    public void ensureInitialized() {
        if (!initialized) {
            database.started = true;
            initialized = true;
        }
    }

    public void verifyInitialized() {
        if (!initialized) throw new IllegalStateException("Analytics manager not initialized");
    }

    @Override
    public MeasurementLog zzj() {
        return logger;
    }

    public Worker zzl() {
        return worker;
    }

    public o4.b_2 zzb() {
        return clock;
    }

    public AnalyticsConfig getConfig() {
        return config;
    }

    // The first registration of an app id is kept.
    public void registerApp(AppInfo app) {
        apps.putIfAbsent(app.appId, app);
    }

    // Registers the app and gives it a row in the apps table unless it has one.
    public void addApp(AppInfo app) {
        registerApp(app);
        SQLiteDatabase db = database.openDatabase();
        String[] args = {app.appId};
        // The apps table has no unique key, so this count is all that keeps an app to one row.
        if (DatabaseUtils.queryNumEntries(db, "apps", "app_id=?", args) == 0) {
            ContentValues row = new ContentValues();
            row.put("app_id", app.appId);
            row.put("timestamp", System.currentTimeMillis());
            db.insert("apps", null, row);
        }
    }

    public void refreshAppState(AppInfo app) {
        // Unlike registerApp, this replaces any AppInfo already stored for the id.
        apps.put(app.appId, app);
    }

    public void refreshAppSettings(AppInfo app) {
        zzgc.zzd stored = configManager.configStore().getAppConfig(app.appId);
        // An app with no stored config loses any settings held for it before.
        if (stored == null) settings.remove(app.appId);
        else settings.put(app.appId, stored);
    }

    // Deletes one batch of raw events: with appId null those older than cutoff, else the app's own.
    public boolean purgeStaleData(long cutoff, String appId) {
        String where = appId == null ? "timestamp<?" : "app_id=?";
        // cutoff is bound as text. The column's INTEGER affinity still makes the comparison
        // numeric.
        String[] args = {appId == null ? String.valueOf(cutoff) : appId, String.valueOf(purgeBatchSize)};
        // The rowid subquery caps each delete at purgeBatchSize. True means rows went and more may
        // remain: 2500 stale rows take calls of 1000, 1000 and 500, and a fourth call returns
        // false.
        return database.openDatabase().delete("raw_events",
                "rowid IN (SELECT rowid FROM raw_events WHERE " + where + " LIMIT ?)", args) > 0;
    }

    // Drops raw events of apps that no longer have a row in the apps table.
    public void runCleanup() {
        // A single delete, with no batch limit.
        database.openDatabase().delete("raw_events", "app_id NOT IN (SELECT app_id FROM apps)", null);
    }

    public void scheduleUpload(long timeMillis, String appId) {
        ContentValues row = new ContentValues();
        row.put("app_id", appId);
        row.put("timestamp", timeMillis);
        database.openDatabase().insert("upload_queue", null, row);
    }

    public EventBuilder getEventBuilder() {
        return eventBuilder;
    }

    // Gives the event the app's default parameters that it lacks, and records it.
    @Override
    public void sendEvent(B4.y_2 event, String appId) {
        Bundle defaults = defaultEventParams.get(appId);
        if (defaults != null) {
            // The event's own params are copied, the defaults put in, then the own params put back
            // so they win. A default currency of USD against an own EUR leaves EUR, while defaults
            // the event lacks are added.
            Bundle own = new Bundle(event.b.a);
            event.b.a.putAll(defaults);
            event.b.a.putAll(own);
        }
        // The parent sees the merged params.
        super.sendEvent(event, appId);
        ContentValues row = new ContentValues();
        row.put("app_id", appId);
        row.put("timestamp", event.d);
        database.openDatabase().insert("raw_events", null, row);
        logger.verbose.log("Logging event", appId, event);
    }

    // app id, name, origin, timestamp and params, in that order.
    @Override
    public byte[] bundleEvent(EventParams event, String appId) {
        // A Parcel from obtain must be recycled, hence the finally; marshall returns the bytes
        // before that. Parcels carry no field names, so a reader must follow this same order.
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeString(appId);
            parcel.writeString(event.a);
            parcel.writeString(event.c);
            parcel.writeLong(event.d);
            parcel.writeBundle(event.b.a);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    // The binder answers on the worker.
    @Override
    public void uploadBatches(AppInfo app, UploadBatchesCallback request, ServiceEventCallback callback) {
        worker.runOnWorker(new app.core.TaskRunnable(callback, binder, app.appId, request, 3));
    }

    // The app's queued uploads, oldest first, each a bundle with its timestamp.
    public List<Bundle> getUploadBatches(String appId, UploadBatchesCallback request) {
        List<Bundle> batches = new ArrayList<>();
        // try-with-resources closes the cursor even when reading throws.
        try (Cursor cursor = database.openDatabase().query("upload_queue", new String[] {"timestamp"}, "app_id=?",
                new String[] {appId}, null, null, "timestamp", String.valueOf(request.maxBatches))) {
            while (cursor.moveToNext()) {
                Bundle batch = new Bundle();
                batch.putLong("timestamp", cursor.getLong(0));
                batches.add(batch);
            }
        }
        return batches;
    }

    // A user attribute set through the binder has origin "app".
    public void setUserAttribute(B4.W1_2 attribute, B4.R1_2 app) {
        setUserProperty(app.a, "app", attribute.b, attribute.s(), clock.currentTimeMillis());
    }

    public void removeUserProperty(String name, B4.R1_2 app) {
        synchronized (userProperties) {
            // Removes every match, not only the first.
            userProperties.removeIf(p -> app.a.equals(p.getString("app_id")) && name.equals(p.getString("name")));
        }
    }

    // A property replaces the app's earlier one of the same name.
    public void setUserProperty(String appId, String origin, String name, Object value, long timeMillis) {
        Bundle property = new Bundle();
        property.putString("app_id", appId);
        property.putString("origin", origin);
        property.putString("name", name);
        // Values are stored as text; a null value becomes "null".
        property.putString("value", String.valueOf(value));
        property.putLong("timestamp", timeMillis);
        synchronized (userProperties) {
            // Java monitors are reentrant, so the nested lock cannot deadlock. Readers see the
            // remove and the add as one step.
            removeUserProperty(name, new B4.R1_2(appId, null));
            userProperties.add(property);
        }
    }

    @Override
    public List<Bundle> getUserProperties(String origin, String name, AppInfo app) {
        // The stored bundles are returned themselves, not copies, so changing one changes the
        // store.
        List<Bundle> found = new ArrayList<>();
        // The lock is held for the whole loop so a concurrent set cannot change the list under it.
        synchronized (userProperties) {
            for (Bundle property : userProperties) {
                if (app.appId.equals(property.getString("app_id")) && origin.equals(property.getString("origin"))
                        && property.getString("name").startsWith(name)) {
                    found.add(property);
                }
            }
        }
        return found;
    }
}
