// Stands in for Firebase's registrar of event transports, one per backend.
package com.google.firebase.datatransport;

import android.content.Context;
import app.factory.MultiFactory;
import com.google.firebase.components.ComponentRegistrar;
import di.DependencyContainer;
import events.EventSink;
import java.util.List;

/**
 * a, b and c make event sinks on the container's Context for the cct, legacy and default backends.
 */
public final class TransportRegistrar implements ComponentRegistrar {
    @Override
    public List getComponents() {
        return List.of(new MultiFactory(5), new MultiFactory(6), new MultiFactory(7));
    }

    public static EventSink a(DependencyContainer container) {
        return new EventSink((Context) container.get(Context.class), "cct");
    }

    public static EventSink b(DependencyContainer container) {
        return new EventSink((Context) container.get(Context.class), "legacy");
    }

    public static EventSink c(DependencyContainer container) {
        return new EventSink((Context) container.get(Context.class), "default");
    }
}
