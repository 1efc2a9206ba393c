// Stands in for RxJava's ScalarSupplier under its shrunk name (jk.e_2): a source that holds one
// value, read with get().
package jk;

import io.reactivex.rxjava3.operators.ScalarSupplier;

public interface e_2<T> extends ScalarSupplier<T> {
}
