// Stands in for RxJava's Observer under the renamed reactive.StreamObserver, whose onSubscribe
// takes a disposables.DisposableHandle; a real io.reactivex.rxjava3.core.Observer.
package reactive;

import disposables.DisposableHandle;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public interface StreamObserver<T> extends Observer<T> {
    void onSubscribe(DisposableHandle d);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(DisposableHandle.of(d));
    }
}
