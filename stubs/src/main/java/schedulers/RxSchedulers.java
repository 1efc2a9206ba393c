// Stands in for RxJava's Schedulers (renamed schedulers.RxSchedulers): IO and background hand on to
// Schedulers.io().
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import static io.reactivex.rxjava3.schedulers.Schedulers.io;

public final class RxSchedulers {
    public static final Scheduler IO = io();
    public static final Scheduler background = io();

    private RxSchedulers() {
    }
}
