// Stand-in for an internal class of the Criteo SDK, under the shrunk name the code calls. No Criteo
// ad is ever loaded here; a problem reported here is written to the Android log.
package com.criteo.publisher.n0;

import android.util.Log;

public final class o_2 {
    public static void a(Throwable problem) {
        Log.w("Criteo", problem);
    }
}
