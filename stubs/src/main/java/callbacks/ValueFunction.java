// Stands in for RxJava's Function under the renamed callbacks.ValueFunction; a real io.reactivex.rxjava3.functions.Function.
package callbacks;

public interface ValueFunction<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
