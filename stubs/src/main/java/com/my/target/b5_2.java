// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): an ad that opens a link when
// tapped; the stand-in's ad opens nothing.
package com.my.target;

public class b5_2 {
    public static void a(b5_2 ad, String url) {
    }
}
