/*
 * When the AppLovin native ad view loads, it replaces whatever the series screen's second frame
 * holds.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

/**
 * Puts the loaded AppLovin native ad into the series screen's native-ad frame.
 */
public final class MaxNativeAdListener extends com.applovin.mediation.nativeAds.MaxNativeAdListener {
    public final SerieDetailsActivity activity;

    public MaxNativeAdListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // Clearing first keeps the frame to a single ad view when loads repeat.
        activity.binding.secondFrame.removeAllViews();
        activity.binding.secondFrame.addView(nativeAdView);
    }
}
