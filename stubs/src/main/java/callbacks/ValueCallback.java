// Stands in for RxJava's Consumer under the renamed callbacks.ValueCallback; a real io.reactivex.rxjava3.functions.Consumer.
package callbacks;

public interface ValueCallback<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
