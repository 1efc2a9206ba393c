// Stands in for RxJava's CompositeDisposable under the renamed app.reactive.DisposableSet; vj.a_2
// (the CompositeDisposable stand-in) implements it and hands on to the real one.
package app.reactive;

import io.reactivex.rxjava3.disposables.Disposable;

public interface DisposableSet {
    boolean add(Disposable d);
}
