// Stands in for the transport library's factory of event transports to one backend.
package events;

import android.content.Context;

public final class EventSink {
    public final Context context;
    public final String backend;

    public EventSink(Context context, String backend) {
        this.context = context;
        this.backend = backend;
    }
}
