// Stand-in for an internal view of the myTarget ad SDK (not rebuilt): a touch on it is not handled here.
package com.my.target;

import android.view.MotionEvent;
import android.view.View;

public class a6_2 {
    public interface e_2 {
        public interface a_2 {
            void a();
        }
    }

    public interface d_2 {
        void a();
    }

    /** The ad view is told to finish; the stand-in's view has nothing to finish. */
    public static void g(a6_2 view) {
    }

    public static boolean a(e_2 view, View touched, MotionEvent event) {
        return false;
    }
}
