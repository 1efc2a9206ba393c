// Stands in for RxJava's Observer under its shrunk name (uj.j_2): a = onError, b = onSubscribe,
// c = onNext. Hands the real io.reactivex.rxjava3.core.Observer calls on to them.
package uj;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public interface j_2<T> extends Observer<T> {
    void a(Throwable e);

    void b(vj.b_2 d);

    void c(T t);

    @Override
    void onComplete();

    @Override
    default void onSubscribe(Disposable d) {
        b(vj.b_2.of(d));
    }

    @Override
    default void onNext(T t) {
        c(t);
    }

    @Override
    default void onError(Throwable e) {
        a(e);
    }
}
