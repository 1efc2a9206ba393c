package app.ui.listeners;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import app.episodes.Episode;

/**
 * IronSource rewarded listener for an episode row: only the rewarded event continues the flow;
 * a show failure and the other events do nothing.
 */
public final class IronSourceRewardedListener implements RewardedVideoListener {
    public final StreamAdHelper.AdDialogHandler handler;
    public final boolean rewardOnReward;
    public final Episode episode;
    public final int index;

    public IronSourceRewardedListener(StreamAdHelper.AdDialogHandler owner, boolean rewardOnReward, Episode episode, int index) {
        this.handler = owner;
        this.rewardOnReward = rewardOnReward;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        // rewardOnReward chooses between loading the stream at index and opening the episode.
        if (this.rewardOnReward) {
            this.handler.loadEpisodeStream(this.episode, this.index);
        } else {
            StreamAdHelper.startDownload(this.handler.outer, this.episode);
        }
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }
}
