// Stands in for RxJava's Observer under the renamed app.reactive.ResultObserver, whose onSubscribe
// takes a disposables.DisposableHandle; a real io.reactivex.rxjava3.core.Observer.
package app.reactive;

import disposables.DisposableHandle;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public interface ResultObserver<T> extends Observer<T> {
    void onSubscribe(DisposableHandle d);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(DisposableHandle.of(d));
    }
}
