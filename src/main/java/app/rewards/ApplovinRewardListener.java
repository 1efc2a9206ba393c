/*
 * Turns an AppLovin MAX rewarded ad into playback of one title on the streaming details page. Only
 * onUserRewarded acts; every other callback is empty, so a failed load or display, or an ad hidden
 * without a reward, leaves the stream unplayed.
 */
package app.rewards;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.streaming.StreamingetailsActivity;

/**
 * AppLovin MAX rewarded listener of the streaming page's watch-ads dialog (AdDialogClickListener
 * 2): once the user is rewarded the stream plays.
 */
public final class ApplovinRewardListener implements MaxRewardedAdListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public ApplovinRewardListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // The reward's amount and label are ignored; any grant plays the media fixed at
        // construction, and a second grant would call playMedia again.
        activity.playMedia(media);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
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
