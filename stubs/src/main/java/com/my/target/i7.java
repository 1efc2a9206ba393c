// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): an ad view whose listener
// hears when it is done.
package com.my.target;

public class i7 {
    public interface a_2 {
        void a();
    }
}
