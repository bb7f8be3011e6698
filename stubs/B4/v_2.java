// Stands in for the measurement's event parameters.
package B4;

import android.os.Bundle;

public final class v_2 {
    public final Bundle a;

    public v_2(Bundle params) {
        this.a = params;
    }

    public Bundle t() {
        return new Bundle(a);
    }
}
