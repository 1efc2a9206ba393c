// Stands in for RxJava's CompletableFromAction under the renamed bk.ActionCompletable; hands on to
// io.reactivex.rxjava3.core.Completable.fromAction (see bk.a_2).
package bk;

import io.reactivex.rxjava3.functions.Action;

public class ActionCompletable extends bk.a_2 {
    public ActionCompletable(Action action) {
        super(action);
    }
}
