// Stands in for RxJava's Predicate under its shrunk name (xj.c_2); a real
// io.reactivex.rxjava3.functions.Predicate.
package xj;

import io.reactivex.rxjava3.functions.Predicate;

public interface c_2<T> extends Predicate<T> {
}
