// Stands in for Kotlin's Intrinsics under a renamed name (s0.Checks): checkNotNull hands on to
// kotlin.jvm.internal.Intrinsics.checkNotNull (a null value throws NullPointerException).
package s0;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }
}
