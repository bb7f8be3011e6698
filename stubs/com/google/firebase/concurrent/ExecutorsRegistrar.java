// Stands in for Firebase's registrar of its shared executors.
package com.google.firebase.concurrent;

import app.factory.MultiFactory;
import com.google.firebase.components.ComponentRegistrar;
import components.LazyValue;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Three scheduled pools of daemon threads with 4, 1 and 2 threads, each made on first use and
 * named Firebase plus its pool name.
 */
public final class ExecutorsRegistrar implements ComponentRegistrar {
    public static final LazyValue a = new LazyValue(() -> pool("Background", 4));
    public static final LazyValue b = new LazyValue(() -> pool("Lite", 1));
    public static final LazyValue c = new LazyValue(() -> pool("Blocking", 2));

    @Override
    public List getComponents() {
        return List.of(new MultiFactory(1), new MultiFactory(2), new MultiFactory(3), new MultiFactory(4));
    }

    private static ScheduledExecutorService pool(String name, int threads) {
        return Executors.newScheduledThreadPool(threads, task -> {
            Thread thread = new Thread(task, "Firebase " + name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
