// Stands in for the material text appearance's font callback.
package n7;

import android.graphics.Typeface;

public interface d_2 {
    void a0(Typeface typeface);
}
