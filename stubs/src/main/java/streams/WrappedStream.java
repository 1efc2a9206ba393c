// Stands in for RxJava's Flowable toList operator (as a Single) under a renamed name: emits one list
// of every item (Flowable.toList()).
package streams;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.List;

import org.reactivestreams.Publisher;

public final class WrappedStream<T> extends Single<List<T>> {
    public final Single<List<T>> single;

    public WrappedStream(Publisher<T> source) {
        this.single = Flowable.fromPublisher(source).toList();
    }

    @Override
    protected void subscribeActual(SingleObserver<? super List<T>> observer) {
        single.subscribe(observer);
    }
}
