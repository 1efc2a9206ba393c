// Stands in for RxJava's consumer-based observer under its shrunk name (ak.d_2): built from an
// onNext and an onError consumer; hands on to io.reactivex.rxjava3's LambdaObserver.
package ak;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/**
 * Hands each Observer call, and its short aliases a, b and c, to one LambdaObserver whose
 * completion action does nothing.
 */
public class d_2<T> implements uj.j_2<T>, vj.b_2 {
    public final LambdaObserver<T> observer;

    public d_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        this.observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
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
    public void a(Throwable e) {
        onError(e);
    }

    @Override
    public void b(vj.b_2 d) {
        onSubscribe(d);
    }

    @Override
    public void c(T t) {
        onNext(t);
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
