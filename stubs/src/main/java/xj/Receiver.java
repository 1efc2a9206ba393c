// Stands in for RxJava's Consumer under the renamed xj.Receiver; a real
// io.reactivex.rxjava3.functions.Consumer.
package xj;

import io.reactivex.rxjava3.functions.Consumer;

public interface Receiver<T> extends Consumer<T> {
}
