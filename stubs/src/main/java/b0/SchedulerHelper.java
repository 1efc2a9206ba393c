// Stands in for RxJava/RxAndroid scheduling helpers under the renamed b0.SchedulerHelper: each
// method hands the source back observed on AndroidSchedulers.mainThread() (as uj.h_2).
package b0;

import io.reactivex.rxjava3.core.ObservableSource;
import uj.h_2;

public final class SchedulerHelper {
    private SchedulerHelper() {
    }

    public static <T> h_2<T> observeOnMain(ObservableSource<T> source) {
        return h_2.onMain(source);
    }
}
