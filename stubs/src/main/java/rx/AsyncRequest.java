// Stands in for RxJava's Observable under the renamed type rx.AsyncRequest; uj.h_2 (the Observable
// stand-in) implements it, so the members hand on to the real Observable.
package rx;

import io.reactivex.rxjava3.core.Observer;

public interface AsyncRequest<T> {
    void subscribe(Observer<? super T> observer);
}
