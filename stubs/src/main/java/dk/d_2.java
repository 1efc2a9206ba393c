// Stands in for RxJava's ObservableDistinctUntilChanged under its shrunk name (dk.d_2); hands on
// to Observable.distinctUntilChanged.
package dk;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class d_2<T> extends uj.h_2<T> {
    public final ObservableSource<T> source;

    public d_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        wrap(source).distinctUntilChanged().subscribe(observer);
    }
}
