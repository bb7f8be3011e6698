// Stands in for Play services' availability check: 0 available, 1 missing, 2 too old, 3 disabled.
package f4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * A version below minApkVersion gives 2, a disabled app gives 3 and a missing package gives 1.
 */
public class f_2 {
    public int getStatus(Context context, int minApkVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            if (info.getLongVersionCode() < minApkVersion) return 2;
            return info.applicationInfo != null && !info.applicationInfo.enabled ? 3 : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
