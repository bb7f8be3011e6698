/*
 * Holds a context and a log for measurement helpers. gmsVersion asks the package manager for the
 * com.google.android.gms package and returns 0 when that package is not installed. matchesPackage
 * tests whether a URL contains a package name.
 */
package app.measurement;

import android.content.Context;

public final class MeasurementUtils {
    private final Context context;
    private final MeasurementLog logger;

    public MeasurementUtils(Context context, MeasurementLog logger) {
        this.context = context;
        this.logger = logger;
    }

    public Context getContext() {
        return context;
    }

    public MeasurementLog getLogger() {
        return logger;
    }

    // The installed Google Play services version, 0 without it.
    public int gmsVersion() {
        try {
            // The long version code is cast to int, which keeps only its low 32 bits.
            return (int) context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    // Whether the server URL belongs to the package (names it).
    public boolean matchesPackage(String packageName, String serverUrl) {
        // A null URL gives false, and an empty package name matches any URL that is not null.
        return serverUrl != null && serverUrl.contains(packageName);
    }
}
