// Stands in for Kotlin's Intrinsics under its shrunk name (s0.c_2): j = checkNotNullParameter.
package s0;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 {
    private c_2() {
    }

    public static void j(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
