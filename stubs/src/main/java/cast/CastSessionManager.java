// Stands in for RxJava/RxAndroid scheduling helpers under the renamed cast.CastSessionManager: each
// method hands the source back observed on AndroidSchedulers.mainThread() (as uj.h_2). Cast session
// members belong to the Cast stand-in.
package cast;

import io.reactivex.rxjava3.core.ObservableSource;
import uj.h_2;

public final class CastSessionManager {
    private CastSessionManager() {
    }

    public static <T> h_2<T> wrap(ObservableSource<T> source) {
        return h_2.onMain(source);
    }

    public static <T> h_2<T> applySchedulers(ObservableSource<T> source) {
        return h_2.onMain(source);
    }

    public static <T> h_2<T> onMainThread(ObservableSource<T> source) {
        return h_2.onMain(source);
    }

    public static <T> h_2<T> observeOnMain(ObservableSource<T> source) {
        return h_2.onMain(source);
    }

    public static <T> h_2<T> execute(ObservableSource<T> source) {
        return h_2.onMain(source);
    }

    // The Cast session helpers: the one shrunk helper "the current Cast session of the shared Cast
    // context", under each name its callers use. Null while no device is connected.

    public static com.google.android.gms.cast.framework.CastSession getCurrentCastSession(android.content.Context context) {
        return com.google.android.gms.cast.framework.CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }

    public static com.google.android.gms.cast.framework.CastSession getCastSession(android.content.Context context) {
        return getCurrentCastSession(context);
    }

    public static com.google.android.gms.cast.framework.CastSession getCurrentSession(android.content.Context context) {
        return getCurrentCastSession(context);
    }

    public static com.google.android.gms.cast.framework.CastSession getSession(android.content.Context context) {
        return getCurrentCastSession(context);
    }

    public static com.google.android.gms.cast.framework.CastSession currentSession(android.content.Context context) {
        return getCurrentCastSession(context);
    }
}
