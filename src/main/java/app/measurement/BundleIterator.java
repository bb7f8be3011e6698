package app.measurement;

// Has the scion's registrar send its queued trigger URIs (kind 4, the only one); the registrar works on the worker.
public final class BundleIterator implements Runnable {
    private final ServiceClient client;

    public BundleIterator(ServiceClient client, int kind) {
        this.client = client;
    }

    @Override
    public void run() {
        // The method reference binds client.triggers now; the call itself runs later on the
        // worker.
        client.worker.runOnWorker(client.triggers::K);
    }
}
