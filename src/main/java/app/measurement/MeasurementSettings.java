package app.measurement;

import android.os.Build;

// Decides what the measurement may do on this device.
public final class MeasurementSettings {
    private final Worker worker;
    private final AnalyticsConfig config;

    public MeasurementSettings(Worker worker, AnalyticsConfig config) {
        this.worker = worker;
        this.config = config;
    }

    public void checkOnWorkerThread() {
        worker.checkOnWorkerThread();
    }

    // 1: triggers may be registered; 2: Android before 13 has no trigger registration; 3: turned off.
    public int eligibility() {
        // Checked first: below API 33 the answer is 2, whatever the flag says.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return 2;
        // Only on API 33 and up does the flag decide.
        return config.isEnabled(null, Flags.TRIGGER_REGISTRATION) ? 1 : 3;
    }
}
