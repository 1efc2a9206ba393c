// Stands in for RxJava's Consumer under the renamed callbacks.ValueConsumer; a real io.reactivex.rxjava3.functions.Consumer.
package callbacks;

public interface ValueConsumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
