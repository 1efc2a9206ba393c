// Stands in for RxJava's Flowable filter operator under a renamed name: hands on to
// Flowable.filter.
package streams;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Predicate;

import org.reactivestreams.Publisher;

import reactive.ItemStream;

public final class FilterStream<T> extends ItemStream<T> {
    public FilterStream(Publisher<T> source, Predicate<? super T> predicate) {
        super(Flowable.fromPublisher(source).filter(predicate));
    }
}
