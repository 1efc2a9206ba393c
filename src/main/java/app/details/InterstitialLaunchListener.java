/*
 * Shows an Audience Network interstitial on the notification launch screen as soon as it loads,
 * and grants the stored media through onRewardGranted when the user dismisses it. Errors are
 * ignored, so a failed load or show never reaches onRewardGranted.
 */
package app.details;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;

public final class InterstitialLaunchListener implements InterstitialAdListener {
    public final MovieNotificationLaunchActivity activity;
    public final InterstitialAd ad;
    public final Media media;

    public InterstitialLaunchListener(MovieNotificationLaunchActivity activity, InterstitialAd ad2, Media media2) {
        this.activity = activity;
        this.ad = ad2;
        this.media = media2;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad2) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad2) {
        // The grant waits for dismissal; only being displayed is not enough.
        this.activity.onRewardGranted(this.media);
    }

    @Override
    public void onError(Ad ad2, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad2) {
        // Shows the ad held from construction rather than the ad argument.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad2) {
    }

    @Override
    public void onLoggingImpression(Ad ad2) {
    }
}
