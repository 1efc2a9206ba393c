// Stands in for RxJava's Observable under the renamed type reactive.Request; uj.h_2 (the Observable
// stand-in) implements it, so the members hand on to the real Observable.
package reactive;

import io.reactivex.rxjava3.core.Observer;

public interface Request<T> {
    void subscribe(Observer<? super T> observer);
}
