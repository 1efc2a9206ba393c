// Stands in for RxJava's Schedulers (renamed workers.WorkerPool): IO hands on to Schedulers.io().
package workers;

import io.reactivex.rxjava3.core.Scheduler;
import static io.reactivex.rxjava3.schedulers.Schedulers.io;

public final class WorkerPool {
    public static final Scheduler IO = io();

    private WorkerPool() {
    }
}
