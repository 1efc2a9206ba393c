// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): an ad view with two tappable parts.
package com.my.target;

import android.view.View;

public class d7_2 {
    /** A tap on the ad's call to action; the stand-in's ad opens nothing. */
    public static void c(d7_2 ad, View view) {
    }

    /** A tap on the ad's close part; the stand-in's ad opens nothing. */
    public static void d(d7_2 ad, View view) {
    }
}
