// Stands in for RxJava/RxAndroid scheduling helpers under the renamed streams.StreamHelper: each
// method hands the source back observed on AndroidSchedulers.mainThread() (as uj.h_2).
package streams;

import io.reactivex.rxjava3.core.ObservableSource;
import uj.h_2;

public final class StreamHelper {
    private StreamHelper() {
    }

    public static <T> h_2<T> observeOnMain(ObservableSource<T> source) {
        return h_2.onMain(source);
    }
}
