// Stands in for an RxJava scheduling helper under a shrunk name (android.support.v4.media.session
// .d_2): i runs the Completable on the given scheduler and adds its subscription to the
// disposables (Completable.subscribeOn(...).subscribe()).
package android.support.v4.media.session;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.DisposableContainer;

public final class d_2 {
    private d_2() {
    }

    public static void i(CompletableSource completable, Scheduler scheduler, DisposableContainer disposables) {
        disposables.add(Completable.wrap(completable).subscribeOn(scheduler).subscribe());
    }
}
