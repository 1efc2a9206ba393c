// Stands in for RxJava's Function under the renamed functions.Mapper; a real io.reactivex.rxjava3.functions.Function.
package functions;

public interface Mapper<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
