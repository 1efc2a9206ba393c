// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): an interstitial load, whose
// listener hears the loaded section or the error.
package com.my.target;

public class r6_2 {
    public interface d_2 {
        void a(q2_2 section, String error);
    }
}
