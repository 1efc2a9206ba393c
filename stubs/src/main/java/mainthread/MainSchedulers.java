// Stands in for RxAndroid's AndroidSchedulers (renamed mainthread.MainSchedulers): main(),
// mainThread() hand on to AndroidSchedulers.mainThread().
package mainthread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class MainSchedulers {
    private MainSchedulers() {
    }

    public static reactive.WorkScheduler main() {
        return new reactive.WorkScheduler(AndroidSchedulers.mainThread());
    }

    public static reactive.WorkScheduler mainThread() {
        return new reactive.WorkScheduler(AndroidSchedulers.mainThread());
    }
}
