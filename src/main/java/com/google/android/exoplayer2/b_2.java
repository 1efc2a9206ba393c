package com.google.android.exoplayer2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * The revenue listener of the live-stream screen's AppLovin banner (instance m): revenue events
 * are ignored.
 */
public final class b_2 implements MaxAdRevenueListener {

    public static final b_2 m = new b_2();

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
    }
}
