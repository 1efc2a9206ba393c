// Stand-in for myTarget's InstreamAd (ad SDK, not rebuilt): an instream ad; a load hands its
// section or error back here.
package com.my.target.instreamads;

import com.my.target.r2_2;

public class InstreamAd {
    /** The load's result; the stand-in's ad has nothing to play from it. */
    public static void a(InstreamAd ad, r2_2 section, String error) {
    }
}
