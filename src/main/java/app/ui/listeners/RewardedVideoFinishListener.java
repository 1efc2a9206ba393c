/*
 * An Appodeal rewarded-video listener for the stream ad dialog. Once the video finishes, it either
 * loads the episode stream at the given index or starts the episode download, depending on
 * rewardOnFinish. Every other callback is empty, so no action follows a video that fails or does
 * not finish.
 */
package app.ui.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import app.episodes.Episode;

public final class RewardedVideoFinishListener implements RewardedVideoCallbacks {
    public final StreamAdHelper.AdDialogHandler handler;
    /**
     * true leads to loadEpisodeStream(episode, index), and false leads to
     * StreamAdHelper.startDownload with the handler's outer helper.
     */
    public final boolean rewardOnFinish;
    public final Episode episode;
    public final int index;


    public RewardedVideoFinishListener(StreamAdHelper.AdDialogHandler owner, boolean rewardOnFinish, Episode episode, int index) {
        this.handler = owner;
        this.rewardOnFinish = rewardOnFinish;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        if (this.rewardOnFinish) {
            this.handler.loadEpisodeStream(this.episode, this.index);
        } else {
            StreamAdHelper.startDownload(this.handler.outer, this.episode);
        }
    }

    @Override
    public final void onRewardedVideoClicked() {

    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public final void onRewardedVideoExpired() {

    }

    @Override
    public final void onRewardedVideoFailedToLoad() {

    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override
    public final void onRewardedVideoShowFailed() {

    }

    @Override
    public final void onRewardedVideoShown() {

    }
}
