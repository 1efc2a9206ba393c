// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): an ad view that closes; the
// stand-in's view has nothing to close.
package com.my.target;

public class j7 {
    public void a() {
    }
}
