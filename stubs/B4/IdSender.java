// Stands in for the measurement's helper that hands an app instance id to a bundle receiver.
package B4;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdq;

public final class IdSender {
    private final V_2 logger;

    public IdSender(V_2 logger) {
        this.logger = logger;
    }

    /** The receiver gets the id (maybe null) under "r". */
    public void L(String appInstanceId, zzdq receiver) {
        Bundle bundle = new Bundle();
        bundle.putString("r", appInstanceId);
        try {
            receiver.zza(bundle);
        } catch (RemoteException e) {
            logger.J.b("Error returning string value to wrapper", e);
        }
    }
}
