// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): an ad slot, with the
// listener of its banner.
package com.my.target;

public class l3_2 {
    public static class a_2 {
    }
}
