// Stands in for a Flutter engine; it runs once started.
package M6;

import android.content.Context;

public final class b_2 {
    public final Context context;
    public final String[] args;
    public boolean running;

    public b_2(Context context, String[] args) {
        this.context = context;
        this.args = args;
    }

    public void start() {
        running = true;
    }
}
