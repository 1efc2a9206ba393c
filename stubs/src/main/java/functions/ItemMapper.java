// Stands in for RxJava's Function under the renamed functions.ItemMapper; a real io.reactivex.rxjava3.functions.Function.
package functions;

public interface ItemMapper<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
