/*
 * Runs one app-scoped measurement operation, chosen by the integer kind, against the
 * AnalyticsManager held in the service's field a. Kinds 0 and 1 pass the service and app to static
 * zzig calls. Every other branch first calls ensureInitialized on that manager. The inline
 * branches register the app, add it, purge stale data with optional cleanup and upload scheduling,
 * reset all of the app's stored rows, or refresh its state and settings.
 */
package app.measurement;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.gms.internal.measurement.zzgc;
import com.google.android.gms.internal.measurement.zzgf;
import com.google.android.gms.measurement.internal.zzig;

import java.util.ArrayList;

public final class AnalyticsTask implements Runnable {
    /**
     * Selects the branch in run: 2 through 5 are handled inline, and any value outside 0 to 5
     * falls to the refresh branch.
     */
    public final int kind;
    public final zzig service;
    public final AppInfo app;

    public AnalyticsTask(zzig service, AppInfo app, int kind) {
        this.kind = kind;
        this.service = service;
        this.app = app;
    }

    @Override
    public final void run() {
        AppInfo app = this.app;
        zzig service = this.service;
        switch (this.kind) {
            case 0:
                zzig.zza(service, app);
                return;
            case 1:
                zzig.zzb(service, app);
                return;
            case 2: {
                service.a.ensureInitialized();
                AnalyticsManager manager = service.a;
                manager.zzl().checkOnWorkerThread();
                manager.verifyInitialized();
                Q3.b_2.g(app.appId);
                manager.registerApp(app);
                return;
            }
            case 3:
                service.a.ensureInitialized();
                service.a.addApp(app);
                return;
            case 4: {
                service.a.ensureInitialized();
                AnalyticsManager manager = service.a;
                manager.zzl().checkOnWorkerThread();
                manager.verifyInitialized();
                Q3.b_2.j(app);
                String appId = app.appId;
                Q3.b_2.g(appId);
                // Chooses between a time-based purge with a null app id and a legacy purge limited
                // to this app's id.
                boolean timeBased = manager.getConfig().isEnabled(null, Flags.timeBasedPurge);
                int i = 0;
                // Purge stale data in batches until nothing is left or the limit is hit
                if (timeBased) {
                    long currentTimeMillis = manager.zzb().currentTimeMillis();
                    int limit = manager.getConfig().getInt(null, Flags.purgeBatchLimit);
                    manager.getConfig();
                    // The cutoff is now minus the configured maximum age. For example, now
                    // 1,000,000 and max age 600,000 give a cutoff of 400,000.
                    long cutoff = currentTimeMillis - Flags.purgeMaxAge.get(null);
                    // Calls purgeStaleData while it returns true, at most limit times, so a limit
                    // of zero or less makes no call at all.
                    for (; i < limit && manager.purgeStaleData(cutoff, null); i++) {}
                } else {
                    manager.getConfig();
                    long limit = Flags.purgeLegacyLimit.get(null);
                    // Passes a cutoff of 0 with this app's id, bounded by the long limit read from
                    // the legacy flag.
                    for (; i < limit && manager.purgeStaleData(0L, appId); i++) {}
                }
                if (manager.getConfig().isEnabled(null, Flags.cleanupOnRun)) {
                    manager.runCleanup();
                }
                // An upload is scheduled only when five things hold: both upload flags are on, the
                // stored client upload state is eligible, and the app is not exempt. Its stored
                // config must also exist and answer true to zzq. Finally, zzh().zze() on that
                // config must be non-empty.
                if (manager.getConfig().isEnabled(null, Flags.clientUploadCheck)) {
                    zzgf.zzo.zza uploadState = zzgf.zzo.zza.zza(app.clientUploadState);
                    ConfigManager configManager = manager.configManager;
                    configManager.checkOnWorkerThread();
                    if (configManager.getConfig().isEnabled(null, Flags.clientUploadEnabled)
                            && uploadState == zzgf.zzo.zza.CLIENT_UPLOAD_ELIGIBLE
                            && !ConfigManager.isExempt(appId)) {
                        zzgc.zzd appConfig = configManager.configStore().getAppConfig(appId);
                        if (appConfig != null && appConfig.zzq() && !appConfig.zzh().zze().isEmpty()) {
                            manager.scheduleUpload(manager.zzb().currentTimeMillis(), appId);
                        }
                    }
                }
                return;
            }
            case 5: {
                service.a.ensureInitialized();
                AnalyticsManager manager = service.a;
                // The pending collection is copied into a fresh pendingSnapshot list before the
                // reset, but only when one exists.
                if (manager.pending != null) {
                    (manager.pendingSnapshot = new ArrayList<>()).addAll(manager.pending);
                }
                AnalyticsDatabase database = manager.database;
                AnalyticsManager.checkReady(database);
                // The single bind argument is the app id, shared by every delete's app_id=?
                // clause.
                String[] args = new String[1];
                String appId = app.appId;
                args[0] = appId;
                Q3.b_2.j(appId);
                Q3.b_2.g(appId);
                database.checkOnWorkerThread();
                database.checkStarted();
                try {
                    SQLiteDatabase db = database.openDatabase();
                    // Deletes this app's rows from thirteen tables and sums the affected counts. A
                    // sum of zero writes no log.
                    int deleted = db.delete("apps", "app_id=?", args) + db.delete("events", "app_id=?", args)
                            + db.delete("events_snapshot", "app_id=?", args)
                            + db.delete("user_attributes", "app_id=?", args)
                            + db.delete("conditional_properties", "app_id=?", args)
                            + db.delete("raw_events", "app_id=?", args)
                            + db.delete("raw_events_metadata", "app_id=?", args)
                            + db.delete("queue", "app_id=?", args)
                            + db.delete("audience_filter_values", "app_id=?", args)
                            + db.delete("main_event_params", "app_id=?", args)
                            + db.delete("default_event_params", "app_id=?", args)
                            + db.delete("trigger_uris", "app_id=?", args)
                            + db.delete("upload_queue", "app_id=?", args);
                    if (deleted > 0) {
                        database.zzj().verbose.log("Reset analytics data. app, records", appId, deleted);
                    }
                } catch (SQLiteException e) {
                    MeasurementLog logger = database.zzj();
                    // A failure in any delete skips the remaining deletes and the success log. The
                    // error log receives the id wrapped by wrapAppId rather than the raw id.
                    LogValue safeId = MeasurementLog.wrapAppId(appId);
                    logger.error.log("Error resetting analytics data. appId, error", safeId, e);
                }
                // Re-adds the app after its data is wiped only when restoreAfterReset is set. This
                // runs whether or not the deletes succeeded.
                if (app.restoreAfterReset) {
                    manager.addApp(app);
                }
                return;
            }
            default: {
                service.a.ensureInitialized();
                AnalyticsManager manager = service.a;
                manager.zzl().checkOnWorkerThread();
                manager.verifyInitialized();
                Q3.b_2.g(app.appId);
                // State is refreshed before settings, both on the same already-checked manager.
                manager.refreshAppState(app);
                manager.refreshAppSettings(app);
                return;
            }
        }
    }
}
