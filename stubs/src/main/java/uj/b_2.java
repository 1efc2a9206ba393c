// Stands in for RxJava's Completable under its shrunk name (uj.b_2); hands on to
// io.reactivex.rxjava3.core.Completable. y = fromAction, i0 = subscribeOn, f0 and start =
// subscribe().
package uj;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

public abstract class b_2 extends Completable {

    /** The given source as a b_2 (itself when it already is one). */
    public static b_2 wrap(CompletableSource source) {
        if (source instanceof b_2) {
            return (b_2) source;
        }
        return new b_2() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    public static b_2 y(Action action) {
        return wrap(Completable.fromAction(action));
    }

    public final b_2 i0(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    public final Disposable f0() {
        return subscribe();
    }

    public final Disposable start() {
        return subscribe();
    }
}
