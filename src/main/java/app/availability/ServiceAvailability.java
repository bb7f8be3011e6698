package app.availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

// Whether the Play services package is installed, enabled and new enough.
public final class ServiceAvailability {
    public static final ServiceAvailability INSTANCE = new ServiceAvailability();
    public static final int SUCCESS = 0, SERVICE_MISSING = 1, UPDATE_REQUIRED = 2, SERVICE_DISABLED = 3;

    public int getStatus(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
        if (info.getLongVersionCode() < minVersion) {
            return UPDATE_REQUIRED;
        }
        return info.applicationInfo != null && !info.applicationInfo.enabled ? SERVICE_DISABLED : SUCCESS;
    }
}
