// Stands in for RxJava's CompositeDisposable under the renamed disposables.DisposableBag; vj.a_2
// (the CompositeDisposable stand-in) implements it and hands on to the real one.
package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

public interface DisposableBag {
    boolean add(Disposable d);
}
