// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): an ad player whose listener
// hears when it is done.
package com.my.target;

public class u8_2 {
    public interface a_2 {
        void a();
    }
}
