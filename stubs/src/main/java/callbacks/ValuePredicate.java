// Stands in for RxJava's Predicate under the renamed callbacks.ValuePredicate; a real io.reactivex.rxjava3.functions.Predicate.
package callbacks;

public interface ValuePredicate<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
}
