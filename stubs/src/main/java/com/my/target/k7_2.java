// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): an ad view with a tappable part.
package com.my.target;

import android.view.View;

public class k7_2 {
    /** A tap on the ad; the stand-in's ad opens nothing. */
    public static void a(k7_2 ad, View view) {
    }
}
