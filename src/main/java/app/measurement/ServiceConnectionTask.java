/*
 * Reacts to a measurement service connection event on the holder's client. Kind 0 clears the held
 * service and reconnects unconditionally. Any other kind treats the event as a disconnect: it
 * clears the service, logs and restarts the connection only if a service was still held.
 */
package app.measurement;

import android.content.ComponentName;

public final class ServiceConnectionTask implements Runnable {
    public final int kind;
    public final ServiceHolder holder;

    public ServiceConnectionTask(ServiceHolder serviceHolder, int i) {
        this.kind = i;
        this.holder = serviceHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.holder.client.service = null;
                this.holder.client.reconnect();
                return;
            default:
                // The component name is built for the disconnect log message.
                ComponentName componentName = new ComponentName(this.holder.client.zza(), "com.google.android.gms.measurement.AppMeasurementService");
                this.holder.client.checkOnWorkerThread();
                // Only act if a service connection is still held
                if (this.holder.client.service != null) {
                    this.holder.client.service = null;
                    this.holder.client.zzj().verbose.log("Disconnected from device MeasurementService", componentName);
                    // The worker-thread check runs again just before restartConnection.
                    this.holder.client.checkOnWorkerThread();
                    this.holder.client.restartConnection();
                    return;
                }
                return;
        }
    }
}
