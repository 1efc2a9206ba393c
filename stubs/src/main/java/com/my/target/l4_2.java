// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): a view of an ad that takes taps.
package com.my.target;

import android.view.View;

public class l4_2 {
    /** A tap on the ad's view; the stand-in's ad opens nothing. */
    public static void a(l4_2 ad, View view) {
    }

    /** A tap on one part of the ad's view; the stand-in's ad opens nothing. */
    public static void b(l4_2 ad, e2_2 part, View view) {
    }
}
