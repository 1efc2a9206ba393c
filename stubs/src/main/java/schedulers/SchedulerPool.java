// Stands in for RxJava's Schedulers (renamed schedulers.SchedulerPool): IO and io hand on to
// Schedulers.io().
package schedulers;

import static io.reactivex.rxjava3.schedulers.Schedulers.io;

public final class SchedulerPool {
    public static final app.rx.TaskScheduler IO = new app.rx.TaskScheduler(io());
    public static final app.rx.TaskScheduler io = new app.rx.TaskScheduler(io());

    private SchedulerPool() {
    }
}
