/*
 * Listens to an Appodeal rewarded video on the episode screen and plays the held episodes through
 * continueAfterAd only when the video finishes. Every other callback, including load failure, show
 * failure, close and expiry, does nothing, so in those cases the episode does not start from here.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Appodeal rewarded callbacks of the episode screen's gate: only a finished video plays the
 * episode.
 */
public final class EpisodeAppodealCallbacks implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeAppodealCallbacks(EpisodeDetailsActivity owner, LatestEpisodes latestEpisodes) {
        this.activity = owner;
        this.episodes = latestEpisodes;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    /**
     * Both arguments are ignored, so a finish continues whatever it reports.
     */
    @Override
    public final void onRewardedVideoFinished(double d, String str) {
        activity.continueAfterAd(episodes);
    }

    /**
     * A close does not continue to the episode on its own.
     */
    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }
}
