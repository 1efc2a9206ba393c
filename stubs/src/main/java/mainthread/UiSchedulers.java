// Stands in for RxAndroid's AndroidSchedulers (renamed mainthread.UiSchedulers): main(),
// mainThread() hand on to AndroidSchedulers.mainThread().
package mainthread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class UiSchedulers {
    private UiSchedulers() {
    }

    public static app.rx.TaskScheduler main() {
        return new app.rx.TaskScheduler(AndroidSchedulers.mainThread());
    }

    public static app.rx.TaskScheduler mainThread() {
        return new app.rx.TaskScheduler(AndroidSchedulers.mainThread());
    }
}
