// Stands in for RxJava's Consumer under its shrunk name (dj.b_2); a real
// io.reactivex.rxjava3.functions.Consumer.
package dj;

import io.reactivex.rxjava3.functions.Consumer;

public interface b_2<T> extends Consumer<T> {
}
