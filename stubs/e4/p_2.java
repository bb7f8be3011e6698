// Stands in for the messaging library's direct executor.
package e4;

import java.util.concurrent.Executor;

public final class p_2 {
    public static final Executor a = executors.DirectExecutor.INSTANCE;
}
