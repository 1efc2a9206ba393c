// Stands in for RxJava's Predicate under the renamed functions.ItemListener; a real io.reactivex.rxjava3.functions.Predicate.
package functions;

public interface ItemListener<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
}
