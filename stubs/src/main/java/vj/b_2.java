// Stands in for RxJava's Disposable under its shrunk name (vj.b_2); a real
// io.reactivex.rxjava3.disposables.Disposable.
package vj;

import io.reactivex.rxjava3.disposables.Disposable;

public interface b_2 extends Disposable {

    /** The given disposable as a b_2 (itself when it already is one). */
    static b_2 of(Disposable d) {
        if (d instanceof b_2) {
            return (b_2) d;
        }
        return new b_2() {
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
