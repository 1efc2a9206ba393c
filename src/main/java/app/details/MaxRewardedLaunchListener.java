/*
 * Grants the notification launch activity's stored media when an AppLovin MAX rewarded video
 * completes, requesting the next rewarded ad first. Only onRewardedVideoCompleted acts.
 * onUserRewarded, hides and load or display failures are empty, so a failure neither grants nor
 * reloads.
 */
package app.details;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;

public final class MaxRewardedLaunchListener implements MaxRewardedAdListener {
    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public MaxRewardedLaunchListener(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // The next rewarded ad is loaded before the reward goes to onRewardGranted.
        this.activity.maxRewardedAd.loadAd();
        // Reached only if loadAd returns normally; a null maxRewardedAd would throw first and skip
        // the grant.
        this.activity.onRewardGranted(this.media);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
