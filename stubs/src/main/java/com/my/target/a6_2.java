// Stand-in for an internal view of the myTarget ad SDK (not rebuilt): a touch on it is not handled here.
package com.my.target;

import android.view.MotionEvent;
import android.view.View;

public class a6_2 {
    public interface e_2 {
    }

    public static boolean a(e_2 view, View touched, MotionEvent event) {
        return false;
    }
}
