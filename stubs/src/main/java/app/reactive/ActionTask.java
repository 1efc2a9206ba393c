// Stands in for RxJava's CompletableFromAction under the renamed app.reactive.ActionTask; hands on
// to io.reactivex.rxjava3.core.Completable.fromAction (see bk.a_2). executeOn = subscribeOn
// (start = subscribe(), on uj.b_2).
package app.reactive;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;

public class ActionTask extends bk.a_2 {
    public ActionTask(Action action) {
        super(action);
    }

    public final uj.b_2 executeOn(Scheduler scheduler) {
        return i0(scheduler);
    }
}
