// Stands in for AndroidX's Transformations under its shrunk name (androidx.lifecycle.b1_2):
// b = switchMap.
package androidx.lifecycle;

import androidx.arch.core.util.Function;

public final class b1_2 {
    private b1_2() {
    }

    public static <X, Y> LiveData<Y> b(LiveData<X> source, Function<X, LiveData<Y>> switchMapFunction) {
        return Transformations.switchMap(source, switchMapFunction);
    }
}
