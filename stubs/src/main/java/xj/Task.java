// Stands in for RxJava's Action under the renamed xj.Task; a real
// io.reactivex.rxjava3.functions.Action.
package xj;

import io.reactivex.rxjava3.functions.Action;

public interface Task extends Action {
}
