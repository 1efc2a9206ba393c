// Stands in for RxJava/RxAndroid scheduling helpers under the renamed app.rx.RxUtils: each method
// hands the source back observed on AndroidSchedulers.mainThread() (as uj.h_2).
package app.rx;

import io.reactivex.rxjava3.core.ObservableSource;
import uj.h_2;

public final class RxUtils {
    private RxUtils() {
    }

    public static <T> h_2<T> onMainThread(ObservableSource<T> source) {
        return h_2.onMain(source);
    }
}
