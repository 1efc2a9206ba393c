// Stands in for RxJava's Schedulers (renamed schedulers.IoScheduler): each field hands on to
// Schedulers.io().
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import static io.reactivex.rxjava3.schedulers.Schedulers.io;

public final class IoScheduler {
    public static final Scheduler INSTANCE = io();
    public static final Scheduler IO = io();
    public static final Scheduler instance = io();
    public static final Scheduler io = io();

    private IoScheduler() {
    }
}
