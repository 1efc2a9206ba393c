// Stand-in for AppLovin MAX's MaxAd: the ad an AppLovin callback is about.
package com.applovin.mediation;

public interface MaxAd {
}
