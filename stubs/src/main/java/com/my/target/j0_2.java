// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): an ad job that is told to
// finish; the stand-in has nothing to finish.
package com.my.target;

public class j0_2 {
    public static void j(j0_2 job) {
    }
}
