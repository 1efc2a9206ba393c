// Stands in for RxJava's MaybeObserver shape (onSuccess, onError, onComplete) under the renamed
// observers.ResultObserver, subscribed to an Observable: each item goes to onSuccess. A real
// io.reactivex.rxjava3.core.Observer.
package observers;

import disposables.SubscriptionHandle;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public interface ResultObserver<T> extends Observer<T> {
    void onSuccess(T t);

    void onSubscribe(SubscriptionHandle d);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(SubscriptionHandle.of(d));
    }

    @Override
    default void onNext(T t) {
        onSuccess(t);
    }
}
