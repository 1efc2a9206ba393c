/*
 * Hands each native ad AppLovin loads for the movie page to that page's ad frame, which it reaches
 * through the activity's binding.
 */
package details;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

/**
 * Puts the loaded AppLovin native ad into the movie page's native-ad frame.
 */
public final class NativeAdListener extends MaxNativeAdListener {
    public final MovieDetailsActivity activity;

    public NativeAdListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // The frame is cleared first, so each load replaces the earlier ad instead of adding a
        // second view.
        activity.binding.adsLayout.removeAllViews();
        activity.binding.adsLayout.addView(nativeAdView);
    }
}
