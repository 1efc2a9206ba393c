// Stands in for RxJava's Schedulers (renamed schedulers.Schedulers): IO hands on to
// Schedulers.io(), COMPUTATION to Schedulers.computation().
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import static io.reactivex.rxjava3.schedulers.Schedulers.computation;
import static io.reactivex.rxjava3.schedulers.Schedulers.io;

public final class Schedulers {
    public static final Scheduler IO = io();
    public static final Scheduler COMPUTATION = computation();

    private Schedulers() {
    }
}
