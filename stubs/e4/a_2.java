// Stands in for Firebase messaging's cloud message: the intent it arrived in.
package e4;

import android.content.Intent;

public final class a_2 {
    public final Intent a;

    public a_2(Intent intent) {
        this.a = intent;
    }
}
