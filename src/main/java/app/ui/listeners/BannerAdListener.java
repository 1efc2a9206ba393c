/*
 * Meets the MAX banner ad view's listener contract without adding any behaviour. Every callback,
 * from load and display through expand, collapse and display failure, returns without doing
 * anything, so attaching this listener only silences those events.
 */
package app.ui.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class BannerAdListener implements MaxAdViewAdListener {
   @Override
   public final void onAdLoaded(MaxAd ad) {

   }
   @Override
   public final void onAdLoadFailed(String adUnitId, MaxError error) {

   }
   @Override
   public final void onAdDisplayed(MaxAd ad) {

   }
   @Override
   public final void onAdHidden(MaxAd ad) {

   }
   @Override
   public final void onAdClicked(MaxAd ad) {

   }
   @Override
   public final void onAdExpanded(MaxAd ad) {

   }
   @Override
   public final void onAdCollapsed(MaxAd ad) {

   }
   @Override
   public final void onAdDisplayFailed(MaxAd ad, MaxError error) {

   }
}
