// Stands in for RxJava's Flowable toList operator under a renamed name: gathers every item into
// one list made by the given supplier and emits it (Flowable.toList(supplier).toFlowable()).
package streams;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;
import java.util.concurrent.Callable;

import org.reactivestreams.Publisher;

import reactive.ItemStream;

public final class ListStream<T> extends ItemStream<List<T>> {
    public ListStream(Publisher<T> source, Callable<List<T>> listSupplier) {
        super(Flowable.fromPublisher(source).toList(listSupplier::call).toFlowable());
    }
}
