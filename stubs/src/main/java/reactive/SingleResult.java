// Stands in for RxJava's Single under the renamed type reactive.SingleResult (the code's "single"
// results are Observables that emit one item, as uj.h_2): holds the real Observable;
// subscribeOn hands on to Observable.subscribeOn, subscribeActual subscribes the observer to it.
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

public final class SingleResult<T> {
    public final Observable<T> source;

    private SingleResult(Observable<T> source) {
        this.source = source;
    }

    public static <T> SingleResult<T> wrap(ObservableSource<T> source) {
        return new SingleResult<>(Observable.wrap(source));
    }

    public SingleResult<T> subscribeOn(Scheduler scheduler) {
        return new SingleResult<>(source.subscribeOn(scheduler));
    }

    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
