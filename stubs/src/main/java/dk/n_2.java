// Stands in for RxJava's ObservableSwitchMap under its shrunk name (dk.n_2); hands on to
// Observable.switchMap.
package dk;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

public final class n_2<T, R> extends uj.h_2<R> {
    public final ObservableSource<T> source;
    public final Function<? super T, ? extends ObservableSource<? extends R>> mapper;
    public final int bufferSize;

    public n_2(ObservableSource<T> source, Function<? super T, ? extends ObservableSource<? extends R>> mapper, int bufferSize) {
        this.source = source;
        this.mapper = mapper;
        this.bufferSize = bufferSize;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        // Errors are never delayed here, unlike RxJava's ObservableSwitchMap, which takes a
        // delayErrors flag.
        wrap(source).<R>switchMap(mapper, bufferSize).subscribe(observer);
    }
}
