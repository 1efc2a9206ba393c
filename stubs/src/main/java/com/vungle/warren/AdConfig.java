// Stand-in for Vungle's AdConfig: the settings of a played ad.
package com.vungle.warren;

public class AdConfig {

    public enum AdSize {
        VUNGLE_DEFAULT, BANNER
    }

    public AdSize adSize = AdSize.VUNGLE_DEFAULT;

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }
}
