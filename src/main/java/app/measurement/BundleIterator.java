package app.measurement;

import android.content.Intent;
import android.os.Bundle;

// Registers each trigger waiting on a service client by handing it, as a broadcast within the app, to the
// attribution receiver (kind 4, the only one).
public final class BundleIterator implements Runnable {
    public static final String ACTION_REGISTER_TRIGGER = "app.measurement.REGISTER_TRIGGER";
    private final ServiceClient client;

    public BundleIterator(ServiceClient client, int kind) {
        this.client = client;
    }

    @Override
    public void run() {
        Bundle trigger;
        while ((trigger = client.triggers.poll()) != null) {
            client.context.sendBroadcast(new Intent(ACTION_REGISTER_TRIGGER)
                    .setPackage(client.context.getPackageName()).putExtras(trigger));
        }
    }
}
