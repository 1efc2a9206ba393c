/*
 * Acts only when a rewarded video completes. It then either loads the episode stream or starts a
 * download of the episode, and requests a new ad. Every other ad event is ignored.
 */
package app.ui.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.episodes.Episode;

public final class RewardedAdListener implements MaxRewardedAdListener {
    public final StreamAdHelper.AdDialogHandler owner;
    /**
     * True continues to the episode stream at the stored index; false downloads the episode
     * instead.
     */
    public final boolean grantReward;
    public final Episode source;
    public final int index;

    public RewardedAdListener(StreamAdHelper.AdDialogHandler owner, boolean grantReward, Episode source, int index) {
        this.owner = owner;
        this.grantReward = grantReward;
        this.source = source;
        this.index = index;
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        if (grantReward) owner.loadEpisodeStream(source, index);
        else StreamAdHelper.startDownload(owner.outer, source);

        // A new ad is loaded after each completion, whichever path ran.
        owner.outer.maxRewardedAd.loadAd();
    }
}
