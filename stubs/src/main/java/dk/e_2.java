// Stands in for RxJava's ObservableEmpty under its shrunk name (dk.e_2): a = the empty source.
package dk;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class e_2 extends uj.h_2<Object> {
    public static final e_2 a = new e_2();

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.empty().subscribe(observer);
    }
}
