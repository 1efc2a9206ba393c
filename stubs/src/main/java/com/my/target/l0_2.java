// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): an ad view with a progress
// bar; the stand-in's view shows no progress.
package com.my.target;

import android.widget.ProgressBar;

public class l0_2 {
    public static void a(l0_2 view, ProgressBar progressBar) {
    }
}
