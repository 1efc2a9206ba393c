// Stands in for RxJava's Function under the renamed transforms.Transform; a real io.reactivex.rxjava3.functions.Function.
package transforms;

public interface Transform<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
