package app.ui.listeners;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.episodes.Episode;

/**
 * Vungle play callback for an episode row: the flow goes on when the ad ends (the three-argument
 * onAdEnd), whether or not the view completed; an error leaves it where it is.
 */
public final class VungleAdListener implements PlayAdCallback {
    public final StreamAdHelper.AdDialogHandler handler;
    public final boolean rewardOnEnd;
    public final Episode episode;
    public final int index;

    public VungleAdListener(StreamAdHelper.AdDialogHandler owner, boolean rewardOnEnd, Episode episode, int index) {
        this.handler = owner;
        this.rewardOnEnd = rewardOnEnd;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // rewardOnEnd chooses between loading the stream at index and opening the episode.
        if (this.rewardOnEnd) {
            this.handler.loadEpisodeStream(this.episode, this.index);
        } else {
            StreamAdHelper.startDownload(this.handler.outer, this.episode);
        }
    }

    @Override
    public final void onAdStart(String placementId) {
    }

    @Override
    public final void onAdEnd(String placementId) {
    }

    @Override
    public final void onAdClick(String placementId) {
    }

    @Override
    public final void onAdRewarded(String placementId) {
    }

    @Override
    public final void onAdLeftApplication(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
    }

    @Override
    public final void onAdViewed(String placementId) {
    }
}
