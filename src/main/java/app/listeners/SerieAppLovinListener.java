/*
 * Carries the resume gate's history entry and media into an AppLovin rewarded-ad listener. Of its
 * events, only onRewardedVideoCompleted acts: it calls the activity's playEpisode with both.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

/**
 * AppLovin MAX rewarded listener of the serie screen's resume gate: a completed video plays the
 * episode kept in the history.
 */
public final class SerieAppLovinListener implements MaxRewardedAdListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public SerieAppLovinListener(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
    }

    /**
     * Playback hangs on the completed-video event alone, because onUserRewarded is empty and a
     * reward on its own plays nothing.
     */
    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        activity.playEpisode(history, media);
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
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

    /**
     * A failed load or display makes no further call, so the episode does not start from this
     * listener.
     */
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
