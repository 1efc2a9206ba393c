// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): a job that sends an ad's
// statistics; the stand-in sends nothing.
package com.my.target;

import android.content.Context;

public class t8_2 {
    public static void a(t8_2 job, k2_2 section, Context context) {
    }
}
