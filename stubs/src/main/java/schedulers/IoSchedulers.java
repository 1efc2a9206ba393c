// Stands in for RxJava's Schedulers (renamed schedulers.IoSchedulers): IO hands on to
// Schedulers.io().
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import static io.reactivex.rxjava3.schedulers.Schedulers.io;

public final class IoSchedulers {
    public static final Scheduler IO = io();

    private IoSchedulers() {
    }
}
