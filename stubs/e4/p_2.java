// Stands in for the messaging library's direct executor.
package e4;

import java.util.concurrent.Executor;

public final class p_2 implements Executor {
    public static final p_2 a = new p_2();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
