// Stands in for RxJava's Schedulers (renamed schedulers.BackgroundSchedulers): IO and io hand on to
// Schedulers.io(), computation to Schedulers.computation().
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import static io.reactivex.rxjava3.schedulers.Schedulers.computation;
import static io.reactivex.rxjava3.schedulers.Schedulers.io;

public final class BackgroundSchedulers {
    public static final Scheduler IO = io();
    public static final Scheduler io = io();
    public static final Scheduler computation = computation();

    private BackgroundSchedulers() {
    }
}
