// Stands in for the analytics library's session that A/B testing reports through.
package analytics;

import android.content.Context;

public final class AnalyticsSession {
    public final Context context;

    public AnalyticsSession(Context context) {
        this.context = context;
    }
}
