// Stands in for RxJava's Observable under the renamed type streams.DataStream; uj.h_2 (the
// Observable stand-in) implements it, so the members hand on to the real Observable.
package streams;

import io.reactivex.rxjava3.core.Observer;

public interface DataStream<T> {
    void subscribe(Observer<? super T> observer);
}
