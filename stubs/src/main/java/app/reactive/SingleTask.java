// Stands in for RxJava's Observable under the renamed type app.reactive.SingleTask; uj.h_2 (the
// Observable stand-in) implements it, so the members hand on to the real Observable.
package app.reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

public interface SingleTask<T> {
    void subscribe(Observer<? super T> observer);

    Observable<T> subscribeOn(Scheduler scheduler);
}
