package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

// Hears the upload batches that the measurement service gives.
public interface ServiceEventCallback {
    /**
     * Given the batches the service returned; may throw RemoteException.
     */
    void onUploadBatches(List<Bundle> batches) throws RemoteException;
}
