// Stands in for the measurement service's binder, which hands work to its analytics manager.
package com.google.android.gms.measurement.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;

import app.measurement.AnalyticsManager;
import app.measurement.AppInfo;
import app.measurement.ServiceEventCallback;
import app.measurement.UploadBatchesCallback;

import java.util.ArrayList;
import java.util.UUID;

public final class zzig extends Binder implements B4.I_2 {
    public final AnalyticsManager a;

    public zzig(AnalyticsManager manager) {
        this.a = manager;
    }

    // Records the new status of the app's upload batch.
    public static void zza(zzig service, B4.R1_2 app, B4.f_2 status) {
        service.a.ensureInitialized();
        service.a.uploadStatus.put(status.a, status.b);
    }

    // The app's instance id, made once per app id.
    @Override
    public String I(B4.R1_2 app) {
        a.ensureInitialized();
        return a.appInstanceIds.computeIfAbsent(app.a, id -> UUID.randomUUID().toString());
    }

    @Override
    public void o1(B4.R1_2 app, B4.f_2 status) {
        zza(this, app, status);
    }

    @Override
    public void f_3(Bundle params, B4.R1_2 app) {
        a.ensureInitialized();
        setDefaultEventParams(params, app.a);
    }

    public void V1(B4.y_2 event, B4.R1_2 app) {
        a.ensureInitialized();
        a.sendEvent(event, app.a);
    }

    // Queues the app's data for the next upload.
    public static void zza(zzig service, AppInfo app) {
        AnalyticsManager manager = service.a;
        manager.ensureInitialized();
        manager.zzl().checkOnWorkerThread();
        Q3.b_2.g(app.appId);
        if (manager.pending == null) manager.pending = new ArrayList<>();
        if (!manager.pending.contains(app.appId)) manager.pending.add(app.appId);
    }

    // Forgets the app: it leaves the registry and the upload queue.
    public static void zzb(zzig service, AppInfo app) {
        AnalyticsManager manager = service.a;
        manager.ensureInitialized();
        manager.zzl().checkOnWorkerThread();
        Q3.b_2.g(app.appId);
        manager.apps.remove(app.appId);
        if (manager.pending != null) manager.pending.remove(app.appId);
    }

    // Answers the callback with the app's upload batches.
    public static void zza(zzig service, String appId, UploadBatchesCallback request, ServiceEventCallback callback) {
        AnalyticsManager manager = service.a;
        manager.ensureInitialized();
        try {
            callback.onUploadBatches(manager.getUploadBatches(appId, request));
        } catch (RemoteException e) {
            manager.logger.error.log("[sgtm] Failed to return upload batches for app", appId, e);
        }
    }

    // Sets the app's default event parameters; an empty bundle clears them.
    public static void zza(zzig service, Bundle params, String appId, AppInfo app) {
        AnalyticsManager manager = service.a;
        manager.ensureInitialized();
        manager.registerApp(app);
        service.setDefaultEventParams(params, appId);
    }

    private void setDefaultEventParams(Bundle params, String appId) {
        if (params.isEmpty()) a.defaultEventParams.remove(appId);
        else a.defaultEventParams.put(appId, new Bundle(params));
    }
}
