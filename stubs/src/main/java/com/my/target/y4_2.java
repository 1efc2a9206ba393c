// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): an ad view's parts.
package com.my.target;

public class y4_2 {
    public interface f_2 {
        /** The view is done; the stand-in's view has nothing to close. */
        void a();
    }
}
