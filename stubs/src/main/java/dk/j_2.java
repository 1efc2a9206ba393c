// Stands in for RxJava's ScalarXMapObservable under its shrunk name (dk.j_2): maps one value to
// a source and hands its items on (Observable.just(value).switchMap(mapper)).
package dk;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

public final class j_2<T, R> extends uj.h_2<R> {
    public final T value;
    public final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

    public j_2(T value, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        Observable.just(value).<R>switchMap(mapper).subscribe(observer);
    }
}
