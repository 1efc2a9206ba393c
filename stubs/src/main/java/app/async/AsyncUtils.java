// Stands in for RxJava/RxAndroid scheduling helpers under the renamed app.async.AsyncUtils: each
// method hands the source back observed on AndroidSchedulers.mainThread() (as uj.h_2).
package app.async;

import io.reactivex.rxjava3.core.ObservableSource;
import uj.h_2;

public final class AsyncUtils {
    private AsyncUtils() {
    }

    public static <T> h_2<T> wrap(ObservableSource<T> source) {
        return h_2.onMain(source);
    }
}
