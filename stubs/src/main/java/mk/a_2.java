// Stands in for RxJava's PublishSubject under its shrunk name (mk.a_2); hands on to
// io.reactivex.rxjava3.subjects.PublishSubject. c = onNext (uj.j_2's names).
package mk;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class a_2<T> extends uj.h_2<T> implements uj.j_2<T> {
    public final PublishSubject<T> subject = PublishSubject.create();

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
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
}
