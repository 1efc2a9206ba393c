// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): a web view whose listener
// hears a link the ad asked to open.
package com.my.target;

public class a9_2 {
    public interface a_2 {
        void a(String url);
    }
}
