// Stands in for RxJava's CompletableFromAction under its shrunk name (bk.a_2); hands on to
// io.reactivex.rxjava3.core.Completable.fromAction.
package bk;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Action;

public class a_2 extends uj.b_2 {
    public final Completable source;

    public a_2(Action action) {
        this.source = Completable.fromAction(action);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
