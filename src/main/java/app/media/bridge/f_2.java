package app.media.bridge;

import android.content.Context;

// A bridge set-up built from its providers: the application context and its dependency.
public final class f_2 {
    public final Context context;
    public final d_2 dependency;

    public f_2(Context context, d_2 dependency) {
        // Both values are stored as given.
        this.context = context;
        this.dependency = dependency;
    }
}
