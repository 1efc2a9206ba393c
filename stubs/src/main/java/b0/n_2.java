// Stands in for an RxJava scheduling helper under its shrunk name (b0.n_2): i hands the source back
// observed on AndroidSchedulers.mainThread() (as uj.h_2).
package b0;

import io.reactivex.rxjava3.core.ObservableSource;
import uj.h_2;

public final class n_2 {
    private n_2() {
    }

    public static <T> h_2<T> i(ObservableSource<T> source) {
        return h_2.onMain(source);
    }
}
