// Stands in for RxJava's Consumer under the renamed dj.ItemConsumer; a real
// io.reactivex.rxjava3.functions.Consumer.
package dj;

import io.reactivex.rxjava3.functions.Consumer;

public interface ItemConsumer<T> extends Consumer<T> {
}
