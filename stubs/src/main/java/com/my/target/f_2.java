// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): an ad view's parts, whose
// listener hears when the view is done.
package com.my.target;

public class f_2 {
    public interface c_2 {
        void a();
    }
}
