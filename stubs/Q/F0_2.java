// Stands in for AndroidX's window insets wrapper.
package Q;

import android.view.WindowInsets;

public final class F0_2 {
    public final D0_2 a;

    public F0_2(WindowInsets insets) {
        a = new D0_2(insets);
    }

    public int a() {
        return a.insets.getSystemWindowInsetBottom();
    }
}
