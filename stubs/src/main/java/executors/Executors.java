// Stands in for AndroidX's ArchTaskExecutor executors under a renamed name (executors.Executors):
// ioThreadExecutor and mainThreadExecutor hand on to ArchTaskExecutor's.
package executors;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class Executors {
    public static final Executor ioThreadExecutor = ArchTaskExecutor.getIOThreadExecutor();
    public static final Executor mainThreadExecutor = ArchTaskExecutor.getMainThreadExecutor();

    private Executors() {
    }
}
