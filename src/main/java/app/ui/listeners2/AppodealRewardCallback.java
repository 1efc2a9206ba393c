/*
 * Rewarded-video callback for the Appodeal SDK that starts loading a stream for one episode once
 * the rewarded video finishes. Every other ad event is ignored. It keeps the view holder and
 * episode it was built with and passes the episode to the holder's onLoadStream when
 * onRewardedVideoFinished fires.
 */
package app.ui.listeners2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.valsavex.data.model.episode.LatestEpisodes;

public final class AppodealRewardCallback implements RewardedVideoCallbacks {
    /**
     * View holder whose onLoadStream runs after the reward; set once at construction.
     */
    public final LatestEpisodesAdapter.ViewHolder playbackHost;
    public final LatestEpisodes episode;

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    public AppodealRewardCallback(LatestEpisodesAdapter.ViewHolder playbackHost, LatestEpisodes latestEpisodes) {
        this.playbackHost = playbackHost;
        this.episode = latestEpisodes;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoFinished(double d, String str) {
        // The reward amount and name are not read; only the finish event unlocks the stream.
        this.playbackHost.onLoadStream(this.episode);
    }
}
