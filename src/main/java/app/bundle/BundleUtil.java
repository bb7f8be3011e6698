/*
 * Puts each result under key "r" in a new Bundle and passes it to the caller's zzdq receiver. The
 * three public deliver methods differ only in the type of value stored. A RemoteException from the
 * receiver is logged as a warning through the manager and is not thrown.
 */
package app.bundle;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdq;

import java.util.ArrayList;

// Answers a caller's receiver with a result Bundle under key "r".
public final class BundleUtil {
    public final B4.j1_2 manager;

    public BundleUtil(B4.j1_2 manager) {
        this.manager = manager;
    }

    public Context zza() {
        return manager.context;
    }

    // The receiver gets the string (maybe null).
    public void deliverString(String value, zzdq receiver) {
        Bundle result = new Bundle();
        result.putString("r", value);
        deliver(receiver, result);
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
            // The RemoteException is caught here, so the deliver methods return normally even when
            // the reply cannot be handed over.
            receiver.zza(result);
        } catch (RemoteException e) {
            manager.zzj().warn.log("Error returning value to wrapper", e);
        }
    }
}
