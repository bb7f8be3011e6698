package app.measurement;

// What a request for upload batches asks for: at most maxBatches of them.
public final class UploadBatchesCallback {
    public final int maxBatches;

    public UploadBatchesCallback(int maxBatches) {
        // No range check; any int is kept.
        this.maxBatches = maxBatches;
    }
}
