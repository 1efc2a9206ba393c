// Stands in for RxJava's Flowable under the renamed type reactive.ItemStream: it is a real
// io.reactivex.rxjava3.core.Flowable handing each subscriber on to the Flowable it holds;
// fromIterable hands on to Flowable.fromIterable, bufferSize is Flowable.bufferSize(). The renamed
// operators in streams.* are ItemStreams too.
package reactive;

import io.reactivex.rxjava3.core.Flowable;

import org.reactivestreams.Subscriber;

public class ItemStream<T> extends Flowable<T> {
    public static final int bufferSize = Flowable.bufferSize();

    public final Flowable<T> flowable;

    public ItemStream(Flowable<T> flowable) {
        this.flowable = flowable;
    }

    public static <T> ItemStream<T> fromIterable(Iterable<? extends T> source) {
        return new ItemStream<>(Flowable.fromIterable(source));
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        flowable.subscribe(subscriber);
    }
}
