// Stands in for RxJava's Consumer under the renamed functions.ValueHandler; a real io.reactivex.rxjava3.functions.Consumer.
package functions;

public interface ValueHandler<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
