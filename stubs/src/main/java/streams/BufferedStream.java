// Stands in for RxJava's Flowable flattening of iterables under a renamed name: emits the items of
// each list it receives, prefetching bufferSize lists (Flowable.flatMapIterable(identity,
// bufferSize)).
package streams;

import io.reactivex.rxjava3.core.Flowable;

import org.reactivestreams.Publisher;

import reactive.ItemStream;

public final class BufferedStream<T> extends ItemStream<T> {
    public BufferedStream(Publisher<? extends Iterable<? extends T>> source, int bufferSize) {
        super(Flowable.<Iterable<? extends T>>fromPublisher(source).flatMapIterable(list -> list, bufferSize));
    }
}
