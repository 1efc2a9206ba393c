// Stand-in for myTarget's NativeBannerAd (ad SDK, not rebuilt): a native banner ad; a load hands its
// section or error back here.
package com.my.target.nativeads;

import com.my.target.v2_2;

public class NativeBannerAd {
    /** The load's result; the stand-in's ad shows nothing from it. */
    public static void a(NativeBannerAd ad, v2_2 section, String error) {
    }
}
