// Stand-in for an internal view of the myTarget ad SDK (not rebuilt): its click does nothing here.
package com.my.target;

import android.view.View;

public class y5_2 {
    public static void a(y5_2 view, View clicked) {
    }
}
