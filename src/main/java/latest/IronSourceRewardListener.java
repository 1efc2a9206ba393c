/*
 * Handles the callbacks of one IronSource rewarded video shown for a latest episode; only the
 * reward callback acts, using the row holder and episode the listener was built with.
 */
package latest;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.valsavex.data.model.episode.LatestEpisodes;

import app.ui.listeners2.LatestEpisodesAdapter;

/**
 * IronSource rewarded video of a latest episode's watch-ads-to-play button (a_2 kind 1). The
 * reward plays the episode, then the next rewarded video is requested.
 */
public final class IronSourceRewardListener implements RewardedVideoListener {
    public final LatestEpisodesAdapter.ViewHolder host;
    public final LatestEpisodes episode;

    public IronSourceRewardListener(LatestEpisodesAdapter.ViewHolder host, LatestEpisodes episode) {
        this.host = host;
        this.episode = episode;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The episode plays on the reward itself, not on close, so a video closed without a reward
        // plays nothing.
        host.onLoadStream(episode);
        // Right after the reward, another rewarded video is requested for the next use.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
