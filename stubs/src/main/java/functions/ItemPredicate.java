// Stands in for RxJava's Predicate under the renamed functions.ItemPredicate; a real io.reactivex.rxjava3.functions.Predicate.
package functions;

public interface ItemPredicate<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
}
