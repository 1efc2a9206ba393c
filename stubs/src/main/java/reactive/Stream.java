// Stands in for RxJava's Observable under the renamed type reactive.Stream; uj.h_2 (the Observable
// stand-in) implements it, so the members hand on to the real Observable.
package reactive;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

public interface Stream<T> extends ObservableSource<T> {
    void subscribe(Observer<? super T> observer);

    Stream<T> runOn(Scheduler scheduler);
}
