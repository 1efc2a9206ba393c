// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): an ad that opens a link; the
// stand-in's ad opens nothing.
package com.my.target;

import android.content.Context;

public class h8_2 {
    public static void a(h8_2 ad, z1_2 banner, Context context, String url) {
    }
}
