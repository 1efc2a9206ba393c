// Stand-in for AppLovin MAX's MaxAdRevenueListener: told what an ad earned; the stand-in's ads earn
// nothing, so it is never called.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
