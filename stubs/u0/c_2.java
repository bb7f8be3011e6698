// Stands in for Material's relative padding: a view's padding when it was first laid out, start and end relative.
package u0;

import android.view.View;

public final class c_2 {
    public final int b, d, e;

    public c_2(View view) {
        b = view.getPaddingStart();
        d = view.getPaddingEnd();
        e = view.getPaddingBottom();
    }
}
