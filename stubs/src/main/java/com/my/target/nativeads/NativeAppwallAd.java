// Stand-in for myTarget's NativeAppwallAd (ad SDK, not rebuilt): an app-wall ad; a load hands its
// section or error back here.
package com.my.target.nativeads;

import com.my.target.w2_2;

public class NativeAppwallAd {
    /** The load's result; the stand-in's ad shows nothing from it. */
    public static void a(NativeAppwallAd ad, w2_2 section, String error) {
    }
}
