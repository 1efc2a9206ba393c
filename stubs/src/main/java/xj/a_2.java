// Stands in for RxJava's Action under its shrunk name (xj.a_2); a real
// io.reactivex.rxjava3.functions.Action.
package xj;

import io.reactivex.rxjava3.functions.Action;

public interface a_2 extends Action {
}
