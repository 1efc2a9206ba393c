// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): an app-wall ad load, whose
// listener hears the loaded section or the error.
package com.my.target;

public class w_2 {
    public interface c_2 {
        void a(q2_2 section, String error);
    }
}
