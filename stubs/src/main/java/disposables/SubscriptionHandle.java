// Stands in for RxJava's Disposable under the renamed disposables.SubscriptionHandle; a real
// io.reactivex.rxjava3.disposables.Disposable.
package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

public interface SubscriptionHandle extends Disposable {

    /** The given disposable as a SubscriptionHandle (itself when it already is one). */
    static SubscriptionHandle of(Disposable d) {
        if (d instanceof SubscriptionHandle) {
            return (SubscriptionHandle) d;
        }
        return new SubscriptionHandle() {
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
