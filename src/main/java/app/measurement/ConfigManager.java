package app.measurement;

import java.util.HashSet;
import java.util.Set;

// Gives the config and the stored app configs to work running on the worker.
public final class ConfigManager {
    // App ids that never get a client upload scheduled.
    public static final Set<String> exemptIds = new HashSet<>();

    public final Worker worker;
    public final AnalyticsConfig config;
    public final ConfigStore store;

    public ConfigManager(Worker worker, AnalyticsConfig config, ConfigStore store) {
        this.store = store;
        this.worker = worker;
        this.config = config;
    }

    public static boolean isExempt(String appId) {
        // A null id gives false unless null was added to the set.
        return exemptIds.contains(appId);
    }

    public void checkOnWorkerThread() {
        worker.checkOnWorkerThread();
    }

    public AnalyticsConfig getConfig() {
        return config;
    }

    public ConfigStore configStore() {
        return store;
    }
}
