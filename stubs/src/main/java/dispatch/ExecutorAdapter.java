// Stands in for kotlinx.coroutines' executor dispatcher (Executor.asCoroutineDispatcher()) under a
// renamed name (dispatch.ExecutorAdapter): runs what it is given on its executor.
package dispatch;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final Executor executor;

    public ExecutorAdapter(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
