// Stands in for RxJava's Flowable map operator under a renamed name: hands on to Flowable.map.
package streams;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import org.reactivestreams.Publisher;

import reactive.ItemStream;

public final class MapStream<T, R> extends ItemStream<R> {
    public MapStream(Publisher<T> source, Function<? super T, ? extends R> mapper) {
        super(Flowable.fromPublisher(source).map(mapper));
    }
}
