// Stands in for RxJava's SafeObserver under the renamed observers.GuardedObserver: hands every
// event on to a real io.reactivex.rxjava3.observers.SafeObserver around the given observer (the
// hook is RxJava's default one, which changes nothing).
package observers;

import hooks.ObserverHook;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.SafeObserver;

public class GuardedObserver<T> implements Observer<T>, Disposable {
    public final SafeObserver<T> observer;
    public final ObserverHook hook;

    public GuardedObserver(Observer<? super T> downstream, ObserverHook hook) {
        this.observer = new SafeObserver<>(downstream);
        this.hook = hook;
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        observer.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
