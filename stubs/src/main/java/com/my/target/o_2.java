// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): an ad screen whose listener
// hears when it is done.
package com.my.target;

public class o_2 {
    public interface c_2 {
        void a();
    }
}
