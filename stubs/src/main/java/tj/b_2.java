// Stands in for RxAndroid's AndroidSchedulers under its shrunk name (tj.b_2): a() = mainThread().
package tj;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class b_2 {
    private b_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
