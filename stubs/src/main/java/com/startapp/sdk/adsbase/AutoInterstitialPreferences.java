// Stand-in for StartApp's AutoInterstitialPreferences: how often automatic interstitials may show.
package com.startapp.sdk.adsbase;

public class AutoInterstitialPreferences {

    public int activitiesBetweenAds;

    public AutoInterstitialPreferences setActivitiesBetweenAds(int activitiesBetweenAds) {
        this.activitiesBetweenAds = activitiesBetweenAds;
        return this;
    }
}
