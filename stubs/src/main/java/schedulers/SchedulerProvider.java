// Stands in for RxJava's Schedulers (renamed schedulers.SchedulerProvider): io and background hand
// on to Schedulers.io().
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import static io.reactivex.rxjava3.schedulers.Schedulers.io;

public final class SchedulerProvider {
    public static final Scheduler io = io();
    public static final Scheduler background = io();

    private SchedulerProvider() {
    }
}
