// Stands in for a one-source RxJava operator under its shrunk name (dk.f_2); the code passes it
// no predicate or function, so it hands the source's items on unchanged (Observable.hide).
package dk;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class f_2<T> extends uj.h_2<T> {
    public final ObservableSource<T> source;

    public f_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        wrap(source).hide().subscribe(observer);
    }
}
