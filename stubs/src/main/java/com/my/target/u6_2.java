// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): an ad view that is told when
// its step is done.
package com.my.target;

public class u6_2 {
    /** The stand-in's ad view has nothing left to do. */
    public void a() {
    }
}
