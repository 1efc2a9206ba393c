package app.ui.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.episodes.Episode;

/**
 * AdMob reward listener for an episode row: the flow goes on once the reward is earned.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final StreamAdHelper.AdDialogHandler handler;
    public final boolean rewardOnEarn;
    public final Episode episode;
    public final int index;

    public RewardEarnedListener(StreamAdHelper.AdDialogHandler owner, boolean rewardOnEarn, Episode episode, int index) {
        this.handler = owner;
        this.rewardOnEarn = rewardOnEarn;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // rewardOnEarn chooses between loading the stream at index and opening the episode.
        if (this.rewardOnEarn) {
            this.handler.loadEpisodeStream(this.episode, this.index);
        } else {
            StreamAdHelper.startDownload(this.handler.outer, this.episode);
        }
    }
}
