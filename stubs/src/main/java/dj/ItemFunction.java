// Stands in for RxJava's Function under the renamed dj.ItemFunction; a real
// io.reactivex.rxjava3.functions.Function.
package dj;

import io.reactivex.rxjava3.functions.Function;

public interface ItemFunction<T, R> extends Function<T, R> {
}
