// Stands in for RxJava's filtering observer (ObservableFilter's inner observer) under the renamed
// observers.FilteringObserver: hands on to the downstream observer only the items the predicate
// accepts.
package observers;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Predicate;

public final class FilteringObserver<T> implements Observer<T> {
    public final Observer<? super T> downstream;
    public final Predicate<? super T> filter;
    public Disposable upstream;

    public FilteringObserver(Observer<? super T> downstream, Predicate<? super T> filter) {
        this.downstream = downstream;
        this.filter = filter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        downstream.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        boolean pass;
        try {
            pass = filter.test(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            upstream.dispose();
            onError(e);
            return;
        }
        if (pass) {
            downstream.onNext(t);
        }
    }

    /**
     * RxJava's filter observer keeps a done flag, so a late error after a predicate failure goes
     * to RxJavaPlugins.onError and a late completion is dropped. This one keeps no flag, so either
     * event still reaches downstream.
     */
    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
