// Stands in for the loader library's background load: perform() runs it and keeps its result.
package loader;

import app.dispatch.ActionRunnable;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class LoaderTask {
    private final Supplier<?> load;
    public volatile Object result;

    public LoaderTask(Supplier<?> load) {
        this.load = load;
    }

    public void start(Executor executor) {
        executor.execute(new ActionRunnable(this, 13));
    }

    public void perform() {
        result = load.get();
    }
}
