// Stands in for RxJava's Schedulers (renamed schedulers.WorkerSchedulers): IO and BACKGROUND hand
// on to Schedulers.io().
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import static io.reactivex.rxjava3.schedulers.Schedulers.io;

public final class WorkerSchedulers {
    public static final Scheduler IO = io();
    public static final Scheduler BACKGROUND = io();

    private WorkerSchedulers() {
    }
}
