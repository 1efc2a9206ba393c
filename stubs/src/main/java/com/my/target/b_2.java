// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): the listener of a native
// banner load, and the SDK's loader steps that run for it on its threads.
package com.my.target;

import android.content.Context;

public class b_2 {
    /** The SDK's load of an ad slot; the stand-in fetches nothing, its ads report loaded at once. */
    public static void b(b_2 loader, l3_2 adSlot, Context context) {
    }

    /** Hands a loaded section (or the error) to the loader; the stand-in's ads never come this way. */
    public static void a(b_2 loader, q2_2 section, String error) {
    }
}
