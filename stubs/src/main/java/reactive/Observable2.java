// Stands in for RxJava's CompletableFromAction under the renamed reactive.Observable2; hands on to
// io.reactivex.rxjava3.core.Completable.fromAction (see bk.a_2).
package reactive;

import io.reactivex.rxjava3.functions.Action;

public class Observable2 extends bk.a_2 {
    public Observable2(Action action) {
        super(action);
    }
}
