// Stands in for the local broadcast manager: in-process broadcasts to registered receivers.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;

public final class LocalBroadcaster {
    private static LocalBroadcaster instance;
    // Receiver -> its records, and action -> the records that listen for it; both guarded by receivers.
    public final HashMap receivers = new HashMap();
    public final HashMap actions = new HashMap();
    private final Context context;

    private LocalBroadcaster(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcaster getInstance(Context context) {
        if (instance == null) instance = new LocalBroadcaster(context.getApplicationContext());
        return instance;
    }

    // Delivers the intent at once to each live receiver registered for its action; false when none is.
    public boolean sendBroadcast(Intent intent) {
        ArrayList<BroadcastReceiver> targets = new ArrayList<>();
        synchronized (receivers) {
            ArrayList records = (ArrayList) actions.get(intent.getAction());
            if (records != null) {
                for (Object record : records) {
                    if (!((ReceiverRecord) record).dead) targets.add(((ReceiverRecord) record).receiver);
                }
            }
        }
        // Delivers here on the caller's thread; LocalBroadcastManager posts delivery to the main
        // thread.
        for (BroadcastReceiver receiver : targets) receiver.onReceive(context, intent);
        return !targets.isEmpty();
    }
}
