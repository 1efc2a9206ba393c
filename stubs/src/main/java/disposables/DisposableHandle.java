// Stands in for RxJava's Disposable under the renamed disposables.DisposableHandle; a real
// io.reactivex.rxjava3.disposables.Disposable.
package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

public interface DisposableHandle extends Disposable {

    /** The given disposable as a DisposableHandle (itself when it already is one). */
    static DisposableHandle of(Disposable d) {
        if (d instanceof DisposableHandle) {
            return (DisposableHandle) d;
        }
        return new DisposableHandle() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
