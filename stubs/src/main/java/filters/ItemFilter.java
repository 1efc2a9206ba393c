// Stands in for RxJava's Predicate under the renamed filters.ItemFilter; a real io.reactivex.rxjava3.functions.Predicate.
package filters;

public interface ItemFilter<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
}
