// Stands in for RxJava's Schedulers (renamed threads.WorkerThreads): background hands on to
// Schedulers.io().
package threads;

import io.reactivex.rxjava3.schedulers.Schedulers;
import reactive.ThreadScheduler;

public final class WorkerThreads {
    public static final ThreadScheduler background = new ThreadScheduler(Schedulers.io());

    private WorkerThreads() {
    }
}
