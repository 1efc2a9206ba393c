// Stands in for RxJava's Observable under its shrunk name (uj.h_2); hands on to
// io.reactivex.rxjava3.core.Observable. i = subscribeOn, f = observeOn, d = subscribe. It also
// answers to the renamed Observable types the code declares (app.reactive.SingleTask,
// reactive.Request, async.AsyncResult, rx.AsyncRequest, reactive.Stream, streams.DataStream):
// runOn = subscribeOn, subscribeWith(onNext, onError) = subscribe(onNext, onError),
// observeWith = subscribe, deliverOn = observeOn.
package uj;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public abstract class h_2<T> extends Observable<T> implements app.reactive.SingleTask<T>, reactive.Request<T>,
        async.AsyncResult<T>, rx.AsyncRequest<T>, reactive.Stream<T>, streams.DataStream<T> {

    /** The given source as an h_2 (itself when it already is one). */
    public static <T> h_2<T> wrap(ObservableSource<T> source) {
        if (source instanceof h_2) {
            return (h_2<T>) source;
        }
        return new h_2<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** The given source observed on the Android main thread. */
    public static <T> h_2<T> onMain(ObservableSource<T> source) {
        return wrap(source).f(tj.b_2.a());
    }

    public final h_2<T> i(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    public final h_2<T> f(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    public final void d(Observer<? super T> observer) {
        subscribe(observer);
    }

    @Override
    public final h_2<T> runOn(Scheduler scheduler) {
        return i(scheduler);
    }

    @Override
    public final Disposable subscribeWith(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    public final h_2<T> deliverOn(Scheduler scheduler) {
        return f(scheduler);
    }

    public final void observeWith(Observer<? super T> observer) {
        subscribe(observer);
    }
}
