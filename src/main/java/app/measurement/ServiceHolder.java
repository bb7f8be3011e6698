package app.measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.measurement.internal.zzig;

// The connection the service manager binds with; it hands connection changes to the manager's worker.
public final class ServiceHolder implements ServiceConnection {
    public final MeasurementServiceManager client;

    public ServiceHolder(MeasurementServiceManager client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Only a zzig binder is taken; any other is logged with the component name and ignored.
        if (binder instanceof zzig) {
            // The fields are set on the worker, not on the main thread where connection callbacks
            // arrive.
            client.postTask(() -> {
                client.d = (zzig) binder;
                client.service = ((zzig) binder).a;
            });
        } else {
            client.zzj().error.log("Got binder with a wrong descriptor", name);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Disconnection runs as connection task 1 on the worker.
        client.postTask(new ServiceConnectionTask(this, 1));
    }

    // A dead binding is dropped and bound again.
    @Override
    public void onBindingDied(ComponentName name) {
        client.postTask(new ServiceConnectionTask(this, 0));
    }
}
