// Stands in for Flutter's loader: initialised once, then loads and reports on a handler.
package K6;

import android.content.Context;
import android.os.Handler;

public final class FlutterLoader {
    public Context context;

    public void d(Context applicationContext) {
        if (context == null) context = applicationContext;
    }

    public void b(Context applicationContext, Handler handler, Runnable done) {
        if (context == null) throw new IllegalStateException("d() must be called before b()");
        // Posts done at once; Flutter's loader first finishes loading in the background.
        handler.post(done);
    }
}
