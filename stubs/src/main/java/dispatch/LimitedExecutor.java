// Stands in for kotlinx.coroutines' DispatcherExecutor (an Executor made from a dispatcher) under a
// renamed name (dispatch.LimitedExecutor); the code only tests executors against it.
package dispatch;

import java.util.concurrent.Executor;

public interface LimitedExecutor extends Executor {
}
