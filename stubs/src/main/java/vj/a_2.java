// Stands in for RxJava's CompositeDisposable under its shrunk name (vj.a_2) and the renamed
// disposables.DisposableBag / app.reactive.DisposableSet; hands on to
// io.reactivex.rxjava3.disposables.CompositeDisposable. c = add, b = delete.
package vj;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

public class a_2 implements b_2, DisposableContainer, disposables.DisposableBag, app.reactive.DisposableSet {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public boolean c(Disposable d) {
        return disposables.add(d);
    }

    public boolean b(Disposable d) {
        return disposables.delete(d);
    }

    @Override
    public boolean add(Disposable d) {
        return disposables.add(d);
    }

    @Override
    public boolean remove(Disposable d) {
        return disposables.remove(d);
    }

    @Override
    public boolean delete(Disposable d) {
        return disposables.delete(d);
    }

    public void clear() {
        disposables.clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
