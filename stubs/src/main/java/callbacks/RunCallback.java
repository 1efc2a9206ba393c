// Stands in for RxJava's Action under the renamed callbacks.RunCallback; a real io.reactivex.rxjava3.functions.Action.
package callbacks;

public interface RunCallback extends io.reactivex.rxjava3.functions.Action {
}
