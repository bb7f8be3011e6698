// Stands in for the fido module's context provider.
package f5;

import android.content.Context;

/**
 * zza returns the Context given at construction.
 */
public final class f_2 implements g5.c_2 {
    public final Module a;

    public f_2(Context context) {
        a = new Module(context);
    }

    @Override
    public Object zza() {
        return a.a;
    }

    public static final class Module {
        public final Context a;

        Module(Context context) {
            a = context;
        }
    }
}
