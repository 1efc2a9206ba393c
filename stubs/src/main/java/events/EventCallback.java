// Stands in for RxJava's Consumer under the renamed events.EventCallback; a real io.reactivex.rxjava3.functions.Consumer.
package events;

public interface EventCallback<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
