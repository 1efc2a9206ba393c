/*
 * Handles AppLovin MAX rewarded video completion on the details screen. It continues to playback
 * or the media view, chosen by resumeAfterReward, and then reloads the activity's rewarded ad. The
 * action hangs on the video completing, not on onUserRewarded; every other callback, including
 * load and display failures, is empty, so a failure neither continues nor reloads.
 */
package app.details;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

public final class MaxRewardedDetailsListener implements MaxRewardedAdListener {
    public final MovieDetailsActivity activity;
    public final boolean resumeAfterReward;
    public final Media media;

    public MaxRewardedDetailsListener(MovieDetailsActivity activity, boolean resumeAfterReward, Media media) {
        this.activity = activity;
        this.resumeAfterReward = resumeAfterReward;
        this.media = media;
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // True calls startPlayback and false calls showMedia, each with the media captured at
        // construction.
        if (this.resumeAfterReward) {
            this.activity.startPlayback(this.media);
        } else {
            this.activity.showMedia(this.media);
        }
        // Runs after the continuation call; activity.rewardedAd must be non-null here, or this
        // line throws NullPointerException.
        this.activity.rewardedAd.loadAd();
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
