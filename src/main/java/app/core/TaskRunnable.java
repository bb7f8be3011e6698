/*
 * Packs up to four objects and a kind code into one Runnable, so menu, channel, measurement and
 * database work can be posted and run later. run casts the fields by kind and acts on them. Kind 0
 * drives a submenu; kinds 1, 2 and 10 forward an error; kinds 3 to 9 do measurement bundling,
 * event and upload-batch work; any other kind deletes a database. Kind 5 posts a new kind 8
 * runnable, splitting one bundle request into a check step and a send step.
 */
package app.core;

import app.measurement.AnalyticsManager;
import app.measurement.AppInfo;
import app.measurement.EventParams;
import app.measurement.MeasurementService;
import app.measurement.MeasurementServiceManager;
import app.measurement.ServiceEventCallback;
import app.measurement.UploadBatchesCallback;
import app.measurement.UploadBatchesResult;

import app.tagged.TaggedDelegate;

import app.shared.DeferredTask;

import app.logging.LogLevels;

import app.availability.ServiceAvailability;
import app.bundle.BundleUtil;
import app.channel.ErrorSink;
import app.channel.ResultCallback;
import app.handlers.CallHandle;
import app.sqlite.DatabaseHandle;
import app.sqlite.DatabasePlugin;
import app.streams.ErrorReporter;
import app.streams.SinkHolder;
import app.util.Checks;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;

import com.google.android.gms.internal.measurement.zzdq;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzig;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

// Runs one of several deferred actions, chosen by kind.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Each branch expects its own types in owner, primary, secondary
     * and extra, and a mismatch fails with ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object primary;
    public final Object secondary;
    public final Object extra;

    public TaskRunnable(Object owner, Object primary, Object secondary, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * Fills the same fields as the other constructor, but with owner passed last.
     */
    public TaskRunnable(Object primary, Object secondary, Object extra, Object owner, int kind, int marker) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        // Stays null unless kind 8 gets bytes back from the service; the finally block delivers
        // whatever it holds.
        byte[] bytes = null;
        switch (kind) {
            case 0:
                MenuEntry menuEntry = (MenuEntry) this.primary;
                if (menuEntry != null) {
                    android.support.v4.media.session.h_2 selectionCallback = (android.support.v4.media.session.h_2) this.owner;
                    ((CascadingMenuPopup) selectionCallback.b).internalSelection = true;
                    // internalSelection is true only while setSelectionEnabled(false) runs and is
                    // reset right after.
                    menuEntry.menu.setSelectionEnabled(false);
                    ((CascadingMenuPopup) selectionCallback.b).internalSelection = false;
                }
                MenuItem menuItem = (MenuItem) this.secondary;
                // Only an enabled item with a submenu is performed, on the menu in extra, with
                // flag 4.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuBuilder) this.extra).performItemAction(menuItem, null, 4);
                    return;
                }
                return;
            case 1:
                try {
                    SinkHolder sinkHolder = (SinkHolder) this.owner;
                    // With no sink the error is dropped. Any exception thrown by the sink is
                    // printed and swallowed, so run returns normally.
                    if (sinkHolder.sink != null) {
                        ((ErrorSink) sinkHolder.sink).error((String) this.primary, (String) this.secondary, this.extra);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                // A null channel and a throwing one both end in the same printed stack trace.
                try {
                    ((ErrorReporter) this.owner).channel.error((String) this.primary, (String) this.secondary, this.extra);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                zzig.zza((zzig) this.primary, (String) this.secondary, (UploadBatchesCallback) this.extra, (ServiceEventCallback) this.owner);
                return;
            case 4:
                zzig.zza((zzig) this.primary, (Bundle) this.secondary, (String) this.extra, (AppInfo) this.owner);
                return;
            case 5:
                MeasurementServiceManager serviceManager = ((AppMeasurementDynamiteService) this.owner).a.getServiceManager();
                zzdq bundleReceiver = (zzdq) this.primary;
                EventParams event = (EventParams) this.secondary;
                String appId = (String) this.extra;
                serviceManager.checkInitialized();
                serviceManager.checkMainThread();
                BundleUtil bundleUtil = serviceManager.getBundleUtil();
                // A non-zero availability status sends the receiver an empty array at once. Zero
                // hands the work to a kind 8 runnable with the manager as owner, the event as
                // primary, appId as secondary and the receiver as extra.
                if (ServiceAvailability.INSTANCE.getStatus(bundleUtil.zza(), 12451000) != 0) {
                    serviceManager.zzj().info.log("Not bundling data. Service unavailable or out of date");
                    serviceManager.getBundleUtil().deliverBundle(bundleReceiver, new byte[0]);
                    return;
                } else {
                    serviceManager.postTask(new TaskRunnable(serviceManager, event, appId, bundleReceiver, 8));
                    return;
                }
            case 6:
                MeasurementServiceManager manager = ((AppMeasurementDynamiteService) this.owner).a.getServiceManager();
                zzdq callbackReceiver = (zzdq) this.primary;
                String origin = (String) this.secondary;
                String name = (String) this.extra;
                manager.checkInitialized();
                manager.checkMainThread();
                // App info is built on this thread and passed to a DeferredTask of kind 4,
                // together with origin, name and receiver.
                AppInfo appInfo = manager.buildAppInfo(false);
                manager.postTask(new DeferredTask(manager, origin, name, appInfo, callbackReceiver, 4));
                return;
            case 7:
                fetchUploadBatches();
                return;
            case 8:
                zzdq resultReceiver = (zzdq) this.extra;
                // The finally block runs on every path, including the early return and
                // RemoteException, so the receiver is answered either with the bundled bytes or
                // with null.
                try {
                    try {
                        MeasurementService measurementService = ((MeasurementServiceManager) this.owner).service;
                        // With no service connection the data is dropped, but the receiver still
                        // gets null from the finally block.
                        if (measurementService == null) {
                            ((MeasurementServiceManager) this.owner).zzj().error.log("Discarding data. Failed to send event to service to bundle");
                            return;
                        } else {
                            bytes = measurementService.bundleEvent((EventParams) this.primary, (String) this.secondary);
                            ((MeasurementServiceManager) this.owner).flushLog();
                        }
                    } catch (RemoteException e) {
                        ((MeasurementServiceManager) this.owner).zzj().error.log("Failed to send event to the service to bundle", e);
                    }
                    return;
                } finally {
                    ((MeasurementServiceManager) this.owner).getBundleUtil().deliverBundle(resultReceiver, bytes);
                }
            case 9:
                TaggedDelegate taggedDelegate = (TaggedDelegate) this.owner;
                // The event is built from the name in secondary and the bundle in extra, with
                // origin "auto" and the current time. It is then sent with primary as the second
                // argument.
                EventParams build = ((AnalyticsManager) taggedDelegate.delegate).getEventBuilder().buildEvent((String) this.secondary, (Bundle) this.extra, "auto", System.currentTimeMillis(), false);
                Checks.checkNotNull(build);
                ((AnalyticsManager) taggedDelegate.delegate).sendEvent(build, (String) this.primary);
                return;
            case 10:
                ((ResultCallback) ((CallHandle) this.owner).result).error((String) this.primary, (String) this.secondary, this.extra);
                return;
            default:
                // The plugin-wide lock is held while the open handle, if one is given, is closed
                // and the file at the path in secondary is deleted.
                synchronized (DatabasePlugin.databaseLock) {
                    DatabaseHandle databaseHandle = (DatabaseHandle) this.primary;
                    if (databaseHandle != null) {
                        DatabasePlugin.closeDatabase((DatabasePlugin) this.owner, databaseHandle);
                    }
                    try {
                        if (LogLevels.isVerbose(DatabasePlugin.logLevel)) {
                            Log.d("Sqflite", "delete database " + ((String) this.secondary));
                        }
                        SQLiteDatabase.deleteDatabase(new File((String) this.secondary));
                    } catch (Exception e) {
                        // Failures are only logged; success(null) is still reported after the lock
                        // is released.
                        Log.e("Sqflite", "error " + e + " while closing database " + DatabasePlugin.databaseId);
                    }
                }
                ((ResultCallback) this.extra).success(null);
                return;
        }
    }

    /**
     * Asks the connected service for upload batches for the app info in extra. It passes a result
     * object built over the AtomicReference in secondary.
     */
    private final void fetchUploadBatches() {
        MeasurementServiceManager manager = (MeasurementServiceManager) this.primary;
        AtomicReference atomicReference = (AtomicReference) this.secondary;
        AppInfo appInfo = (AppInfo) this.extra;
        UploadBatchesCallback uploadBatchesCallback = (UploadBatchesCallback) this.owner;
        // Everything runs while holding the reference's monitor, the same object that notifyAll
        // signals.
        synchronized (atomicReference) {
            try {
                MeasurementService measurementService = manager.service;
                if (measurementService == null) {
                    manager.zzj().error.log("[sgtm] Failed to get upload batches; not connected to service");
                } else {
                    Checks.checkNotNull(appInfo);
                    measurementService.uploadBatches(appInfo, uploadBatchesCallback, new UploadBatchesResult(atomicReference));
                    manager.flushLog();
                }
            } catch (RemoteException e) {
                manager.zzj().error.log("[sgtm] Failed to get upload batches; remote exception", e);
                // On a remote failure, notifyAll wakes threads waiting on the reference; the
                // not-connected path only logs.
                atomicReference.notifyAll();
            }
        }
    }
}
