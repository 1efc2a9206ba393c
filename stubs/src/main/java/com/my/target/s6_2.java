// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): an ad view's timer, with its
// listener type.
package com.my.target;

public class s6_2 {
    public interface a_2 {
    }
}
