// Stands in for RxJava's Scheduler under the renamed type app.rx.TaskScheduler; hands every call on
// to the real io.reactivex.rxjava3.core.Scheduler it wraps.
package app.rx;

import io.reactivex.rxjava3.core.Scheduler;

public class TaskScheduler extends uj.k_2 {
    public TaskScheduler(Scheduler scheduler) {
        super(scheduler);
    }
}
