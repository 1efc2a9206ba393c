/*
 * Puts an AppLovin MAX native ad into the details activity's related-series frame once it loads.
 * The activity's loader destroys the previously held ad first, so only one native ad stays live at
 * a time. Load failures and clicks are ignored.
 */
package app.ui.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.valsavex.ui.animes.AnimeDetailsActivity;

public final class AnimeNativeAdListener extends MaxNativeAdListener {
   public final AnimeDetailsActivity activity;
   @Override
   public final void onNativeAdLoaded(MaxNativeAdView adView, MaxAd nativeAd) {
      AnimeDetailsActivity activity = this.activity;
      // The old ad is destroyed before the field is overwritten, because afterwards no reference
      // to it would remain. On the first load there is nothing to destroy.
      if (activity.maxNativeAd != null) {
          activity.nativeAdLoader.destroy(activity.maxNativeAd);
      }
      // Assign the new ad to our member variable.
      this.activity.maxNativeAd = nativeAd;
      // Remove any old ad views from the placeholder and add this
      // ad view.
      this.activity.binding.frame_layout_related_series.removeAllViews();
      this.activity.binding.frame_layout_related_series.addView(adView);
   }
   @Override
   public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
   }
   @Override
   public final void onNativeAdClicked(MaxAd ad) {
   }
   
   public AnimeNativeAdListener(AnimeDetailsActivity activity) {
      super();
      this.activity = activity;
   }
}
