// Stands in for the platform library's reader of a version value from a Context.
package platform;

import android.content.Context;

public interface VersionReader {
    String getDeviceType(Context context);
}
