// Stands in for RxJava's Flowable under its shrunk name (uj.d_2): a = the default buffer size.
package uj;

import io.reactivex.rxjava3.core.Flowable;

public final class d_2 {
    public static final int a = Flowable.bufferSize();

    private d_2() {
    }
}
