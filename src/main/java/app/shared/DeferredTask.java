/*
 * Runs on the worker and asks the connected service for the user properties of an origin and a
 * name prefix. It then hands whatever was collected to the receiver.
 */
package app.shared;

import android.os.Bundle;
import android.os.RemoteException;

import app.measurement.AppInfo;
import app.measurement.MeasurementService;
import app.measurement.MeasurementServiceManager;

import com.google.android.gms.internal.measurement.zzdq;

import java.util.ArrayList;

// Work posted to the measurement worker (kind 4, the only one): answers the receiver with the user
// properties that the service holds for an origin and a name prefix.
public final class DeferredTask implements Runnable {
    public final MeasurementServiceManager manager;
    public final String origin;
    public final String name;
    public final AppInfo app;
    public final zzdq receiver;

    /**
     * kind is not stored.
     */
    public DeferredTask(MeasurementServiceManager manager, String origin, String name, AppInfo app, zzdq receiver, int kind) {
        this.manager = manager;
        this.origin = origin;
        this.name = name;
        this.app = app;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        // The list starts empty, so the receiver gets an empty list on every failure path.
        ArrayList<Bundle> properties = new ArrayList<>();
        try {
            MeasurementService service = manager.service;
            if (service == null) {
                manager.zzj().error.log("Failed to get user properties; not connected to service", origin, name);
                // Even with this early return, the finally block still delivers the empty list.
                return;
            }
            // The list is filled only after the remote call returns, so a RemoteException leaves
            // it empty.
            properties.addAll(service.getUserProperties(origin, name, app));
            manager.flushLog();
        } catch (RemoteException e) {
            manager.zzj().error.log("Failed to get user properties; remote exception", origin, e);
        } finally {
            // finally runs on every path, so the receiver always gets an answer.
            manager.getBundleUtil().deliverBundles(receiver, properties);
        }
    }
}
