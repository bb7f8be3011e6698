// Stands in for Remote Config's realtime client: it opens the config stream, backing off after failures.
package realtime;

import com.google.android.gms.tasks.Task;

import app.dispatch.ActionRunnable;
import common.WallClock;
import identity.InstallationsSource;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

public final class RealtimeConfigClient {
    public final ScheduledExecutorService executor;
    public final InstallationsSource installations;
    // Opens the stream for an installation id and token; the host's transport.
    public final BiFunction<String, String, Task> connector;
    public final ConfigMetadata metadata = new ConfigMetadata();
    public final WallClock clock = WallClock.INSTANCE;
    public boolean listening;
    public volatile Object connection;

    public RealtimeConfigClient(ScheduledExecutorService executor, InstallationsSource installations,
            BiFunction<String, String, Task> connector) {
        this.executor = executor;
        this.installations = installations;
        this.connector = connector;
    }

    public void start() {
        listening = true;
        connectAfter(0);
    }

    public boolean isActive() {
        return listening && connection == null;
    }

    public void retryLater() {
        connectAfter(Math.max(0, metadata.backoffInfo().backoffEndTime.getTime() - System.currentTimeMillis()));
    }

    // The outcome of a connect: the open stream, or a failure that backs off and retries.
    public void onConnectFinished(Task connectTask) {
        int failed = metadata.backoff.failedStreams;
        if (connectTask.isSuccessful()) {
            metadata.backoff = new BackoffInfo(0, new Date(0));
            connection = connectTask.getResult();
        } else {
            // Each failed stream doubles the wait, from one minute up to 32.
            metadata.backoff = new BackoffInfo(failed + 1, new Date(System.currentTimeMillis() + (60_000L << Math.min(failed, 5))));
            retryLater();
        }
    }

    private void connectAfter(long delayMillis) {
        executor.schedule(new ActionRunnable(this, 26), delayMillis, TimeUnit.MILLISECONDS);
    }
}
