package app.ads.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.valsavex.ui.streaming.StreamingetailsActivity;

/**
 * Puts the loaded AppLovin native ad into the live-stream screen's ad view container and keeps
 * the ad, which the screen destroys when it closes.
 */
public final class MaxNativeListener extends com.applovin.mediation.nativeAds.MaxNativeAdListener {
    public final StreamingetailsActivity activity;

    public MaxNativeListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        if (activity.maxAd != null) {
            activity.maxNativeAdLoader.destroy(activity.maxAd);
        }
        activity.maxAd = ad;
        activity.binding.adViewContainer.removeAllViews();
        activity.binding.adViewContainer.addView(nativeAdView);
    }
}
