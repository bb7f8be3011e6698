package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

// Puts the upload batches into the shared reference and wakes its waiters.
public final class UploadBatchesResult implements ServiceEventCallback {
    public final AtomicReference<List<Bundle>> batches;

    public UploadBatchesResult(AtomicReference batches) {
        this.batches = batches;
    }

    @Override
    public void onUploadBatches(List<Bundle> result) {
        // Set and notify under the reference's monitor, so a waiter synchronized on it cannot miss
        // the wake-up.
        synchronized (batches) {
            batches.set(result);
            batches.notifyAll();
        }
    }
}
