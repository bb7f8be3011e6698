// Stands in for the messaging library's direct executor.
package e4;

import java.util.concurrent.Executor;

public final class h_2 implements Executor {
    public static final h_2 a = new h_2();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
