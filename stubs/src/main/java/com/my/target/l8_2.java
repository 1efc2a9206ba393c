// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): the loader of an ad's
// images, whose listener hears whether they loaded.
package com.my.target;

import com.my.target.common.models.ImageData;

import java.lang.ref.WeakReference;

public class l8_2 {
    public interface a_2 {
        void a(boolean success);
    }

    /** An image load ended: the listener, when there is one, hears the outcome. */
    public static void a(WeakReference view, ImageData image, a_2 listener, boolean success) {
        if (listener != null) {
            listener.a(success);
        }
    }
}
