// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): a native ad load, whose
// listener hears the loaded section or the error.
package com.my.target;

public class s {
    public interface b_2 {
        void a(q2_2 section, String error);
    }
}
