// Stands in for AndroidX's window insets implementation: insets of a set of types.
package Q;

import android.view.WindowInsets;

public final class D0_2 {
    final WindowInsets insets;

    D0_2(WindowInsets insets) {
        this.insets = insets;
    }

    // typeMask uses the platform's type bits (1 status, 2 navigation, 4 caption, 32 mandatory gestures).
    public J.c_2 f(int typeMask) {
        // Calls the platform directly, so this needs API 30; AndroidX also serves older versions.
        android.graphics.Insets value = insets.getInsets(typeMask);
        return new J.c_2(value.left, value.top, value.right, value.bottom);
    }
}
