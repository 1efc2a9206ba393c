// Stands in for RxJava's ObjectHelper under its shrunk name (zj.b_2): a = verifyPositive.
package zj;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;

public final class b_2 {
    private b_2() {
    }

    public static int a(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
