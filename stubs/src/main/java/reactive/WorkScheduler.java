// Stands in for RxJava's Scheduler under the renamed type reactive.WorkScheduler; hands every call
// on to the real io.reactivex.rxjava3.core.Scheduler it wraps.
package reactive;

import io.reactivex.rxjava3.core.Scheduler;

public class WorkScheduler extends uj.k_2 {
    public WorkScheduler(Scheduler scheduler) {
        super(scheduler);
    }
}
