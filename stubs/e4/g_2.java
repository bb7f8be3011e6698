// Stands in for Play services' messenger compatibility wrapper over a binder.
package e4;

import android.os.IBinder;

public final class g_2 {
    public final IBinder a;

    public g_2(IBinder binder) {
        a = binder;
    }
}
