// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): an ad view's parts, whose
// listener hears when the view is done; its loader is a b_2 one.
package com.my.target;

import android.content.Context;

public class f_2 extends b_2 {
    public interface c_2 {
        void a();
    }

    /** The SDK's load of the view's ad slot; the stand-in fetches nothing. */
    public static void d(f_2 loader, l3_2 adSlot, Context context) {
    }
}
