// Stands in for RxJava's ObservableDebounceTimed under its shrunk name (dk.c_2); hands on to
// Observable.debounce on the given scheduler. The code gives no timeout, so none is added.
package dk;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;

public final class c_2<T> extends uj.h_2<T> {
    public final ObservableSource<T> source;
    public final Scheduler scheduler;

    public c_2(ObservableSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        wrap(source).debounce(0, TimeUnit.MILLISECONDS, scheduler).subscribe(observer);
    }
}
