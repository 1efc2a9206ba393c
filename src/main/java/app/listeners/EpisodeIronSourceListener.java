/*
 * Listens to an IronSource rewarded video on the episode screen and continues to the held episodes
 * only in onRewardedVideoAdRewarded. Opening, closing, start, end, availability changes, show
 * failures and clicks are all ignored. A video that is closed early or fails to show therefore
 * leaves the episode unplayed.
 */
package app.listeners;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;

/**
 * IronSource rewarded video of the episode screen's gate: only the reward plays the episode.
 */
public final class EpisodeIronSourceListener implements RewardedVideoListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeIronSourceListener(EpisodeDetailsActivity owner, LatestEpisodes latestEpisodes) {
        this.activity = owner;
        this.episodes = latestEpisodes;
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    /**
     * Closing alone does not continue, even after the video has ended; only the reward callback
     * does.
     */
    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean z) {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    /**
     * The placement's reward details are not read, so any reward continues with the episodes given
     * at construction.
     */
    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        activity.continueAfterAd(episodes);
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }
}
