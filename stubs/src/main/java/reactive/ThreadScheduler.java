// Stands in for RxJava's Scheduler under the renamed type reactive.ThreadScheduler; hands every
// call on to the real io.reactivex.rxjava3.core.Scheduler it wraps.
package reactive;

import io.reactivex.rxjava3.core.Scheduler;

public class ThreadScheduler extends uj.k_2 {
    public ThreadScheduler(Scheduler scheduler) {
        super(scheduler);
    }
}
