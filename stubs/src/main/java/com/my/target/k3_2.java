// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): a job that reads the device
// with a context; the stand-in reads nothing.
package com.my.target;

import android.content.Context;

public class k3_2 {
    public static void a(k3_2 job, Context context) {
    }
}
