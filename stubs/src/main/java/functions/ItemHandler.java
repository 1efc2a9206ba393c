// Stands in for RxJava's Function under the renamed functions.ItemHandler; a real io.reactivex.rxjava3.functions.Function.
package functions;

public interface ItemHandler<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
