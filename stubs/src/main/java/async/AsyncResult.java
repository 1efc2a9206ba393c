// Stands in for RxJava's Observable under the renamed type async.AsyncResult; uj.h_2 (the
// Observable stand-in) implements it, so the members hand on to the real Observable.
package async;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public interface AsyncResult<T> {
    Disposable subscribeWith(Consumer<? super T> onNext, Consumer<? super Throwable> onError);
}
