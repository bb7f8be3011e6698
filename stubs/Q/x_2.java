// Stands in for AndroidX's window insets listener.
package Q;

import android.view.View;

public interface x_2 {
    F0_2 d(View view, F0_2 insets);
}
