// Stand-in for myTarget's BaseInterstitialAd (ad SDK, not rebuilt): an interstitial ad; a load hands
// its section or error back here.
package com.my.target.ads;

import com.my.target.t2_2;

public class BaseInterstitialAd {
    /** The load's result; the stand-in's ad shows nothing from it. */
    public void handleResult(t2_2 section, String error) {
    }
}
