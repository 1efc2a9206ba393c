/*
 * Keeps the row holder, link, episode and position captured when the gate showed the video. Of its
 * eight callbacks, only onRewardedVideoFinished acts: it calls the holder's three-argument
 * playEpisode, which plays the link in the built-in player. Closing early, failing to load or
 * show, and expiry all do nothing. The reward amount and name are ignored.
 */
package app.ui.listeners2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.valsavex.data.model.episode.LatestEpisodes;

/**
 * The Appodeal rewarded video of a latest episode's play gate (MediaChoiceClickListener kind 3):
 * once the video has finished, the picked link of the episode plays.
 */
public final class LatestEpisodeAppodealCallbacks implements RewardedVideoCallbacks {
    public final LatestEpisodesAdapter.ViewHolder holder;
    public final String link;
    public final LatestEpisodes episode;
    /**
     * Passed on to playEpisode, which does not read it.
     */
    public final int position;

    public LatestEpisodeAppodealCallbacks(LatestEpisodesAdapter.ViewHolder holder, String link, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.link = link;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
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

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        // Fires only when the video has finished, so closing the ad early never plays the link.
        holder.playEpisode(episode, link, position);
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }
}
