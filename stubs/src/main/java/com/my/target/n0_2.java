// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): a native ad's card list.
package com.my.target;

import android.view.View;

public class n0_2 {
    /** A tap on one card; the stand-in's ad opens nothing. */
    public static void c(n0_2 ad, j2_2 card, View view) {
    }

    /** A tap on the card list itself; the stand-in's ad opens nothing. */
    public static void d(n0_2 ad, View view) {
    }
}
