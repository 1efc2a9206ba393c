// Stands in for RxJava's FlowableFromObservable under the renamed flowables.SourceFlowable: the
// Observable's items as a Flowable (Flowable.fromObservable, no backpressure strategy added).
package flowables;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.ObservableSource;
import org.reactivestreams.Subscriber;

public final class SourceFlowable<T> extends Flowable<T> {
    public final ObservableSource<T> source;

    public SourceFlowable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        Flowable.fromObservable(source, BackpressureStrategy.MISSING).subscribe(s);
    }
}
