// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): a job that sends a list of
// statistics; the stand-in sends nothing.
package com.my.target;

import android.content.Context;

import java.util.List;

public class y8_2 {
    public static void c(y8_2 job, List stats, Context context) {
    }
}
