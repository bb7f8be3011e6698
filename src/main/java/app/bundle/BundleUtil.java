package app.bundle;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import app.measurement.MeasurementServiceManager;

import com.google.android.gms.internal.measurement.zzdq;

import java.util.ArrayList;

// Answers a caller's receiver with a result Bundle under key "r".
public final class BundleUtil {
    public final MeasurementServiceManager manager;

    public BundleUtil(MeasurementServiceManager manager) {
        this.manager = manager;
    }

    public Context zza() {
        return manager.zza();
    }

    public void deliverBundle(zzdq receiver, byte[] bytes) {
        Bundle result = new Bundle();
        result.putByteArray("r", bytes);
        deliver(receiver, result);
    }

    public void deliverBundles(zzdq receiver, ArrayList<Bundle> bundles) {
        Bundle result = new Bundle();
        result.putParcelableArrayList("r", bundles);
        deliver(receiver, result);
    }

    private void deliver(zzdq receiver, Bundle result) {
        try {
            receiver.zza(result);
        } catch (RemoteException e) {
            manager.zzj().warn.log("Error returning bundle value to wrapper", e);
        }
    }
}
