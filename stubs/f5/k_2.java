// Stands in for the fido API client: its context and options.
package f5;

import android.content.Context;

public final class k_2 {
    public final Context context;
    public final l_2 options;

    public k_2(Context context, l_2 options) {
        this.context = context;
        this.options = options;
    }
}
