// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): an ad view that takes taps.
package com.my.target;

import android.view.View;

public class f7_2 {
    /** A tap on the ad's view; the stand-in's ad opens nothing. */
    public static void a(f7_2 ad, View view) {
    }
}
