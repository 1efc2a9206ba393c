/*
 * Runs tasks one at a time on a delegate executor, in the order they were submitted. Each task is
 * wrapped so that, once it finishes, it starts the next queued task. The queue and the active task
 * are shared state, guarded by the instance lock that both synchronized methods take.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable activeTask;
    public final ArrayDeque<Runnable> pendingTasks;
    public final Executor delegate;

    public SerialExecutor(Executor executor) {
        ArrayDeque<Runnable> arrayDeque = new ArrayDeque<>();
        this.pendingTasks = arrayDeque;
        this.delegate = executor;
    }

    /**
     * When the queue is empty, activeTask becomes null, and that null is what lets the next
     * execute call start the chain again.
     */
    public final synchronized void scheduleNext() {
        Runnable poll = this.pendingTasks.poll();
        this.activeTask = poll;
        if (poll != null) {
            this.delegate.execute(poll);
        }
    }

    @Override // java.util.concurrent.Executor
    public final synchronized void execute(Runnable runnable) {
        // Each task starts the next queued one when it finishes, so tasks run one at a time
        this.pendingTasks.offer(new Runnable() {
            @Override
            public final void run() {
                try {
                    runnable.run();
                } finally {
                    // In finally, so that a task that throws still starts the next one instead of
                    // leaving the queue stalled.
                    SerialExecutor.this.scheduleNext();
                }
            }
        });
        // Starts directly only when idle; otherwise the running task's wrapper will pick this one
        // up when it finishes.
        if (this.activeTask == null) {
            scheduleNext();
        }
    }
}
