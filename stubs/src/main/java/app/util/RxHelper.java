// Stands in for RxJava/RxAndroid scheduling helpers under the renamed app.util.RxHelper: each
// method hands the source back observed on AndroidSchedulers.mainThread() (as uj.h_2).
package app.util;

import io.reactivex.rxjava3.core.ObservableSource;
import uj.h_2;

public final class RxHelper {
    private RxHelper() {
    }

    public static <T> h_2<T> observeOnMain(ObservableSource<T> source) {
        return h_2.onMain(source);
    }

    public static <T> h_2<T> schedule(ObservableSource<T> source) {
        return h_2.onMain(source);
    }
}
