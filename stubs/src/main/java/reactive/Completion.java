// Stands in for RxJava's Completable under the renamed type reactive.Completion: it is a real
// io.reactivex.rxjava3.core.Completable; runOn hands on to subscribeOn.
package reactive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;

public abstract class Completion extends Completable {

    /** The given source as a Completion (itself when it already is one). */
    public static Completion wrap(CompletableSource source) {
        if (source instanceof Completion) {
            return (Completion) source;
        }
        return new Completion() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    public final Completion runOn(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }
}
