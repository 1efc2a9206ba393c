// Stand-in for Vungle's Banners: no banner ad is ever loaded here (the app never asks Banners to
// load one), so none can play and there is no banner view to hand out, as with the real SDK.
package com.vungle.warren;

public class Banners {

    public static boolean canPlayAd(String placementId, AdConfig.AdSize adSize) {
        return false;
    }

    public static VungleBanner getBanner(String placementId, BannerAdConfig config, PlayAdCallback callback) {
        return null;
    }
}
