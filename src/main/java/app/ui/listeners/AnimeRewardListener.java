/*
 * An Appodeal rewarded-video callback for the anime details screen. When a rewarded video
 * finishes, it starts playback of the captured history entry and media through the activity's
 * playHistory. Every other callback is empty, so playback depends only on onRewardedVideoFinished
 * being delivered. A video that fails to load, fails to show or expires starts nothing.
 */
package app.ui.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.animes.AnimeDetailsActivity;

public final class AnimeRewardListener implements RewardedVideoCallbacks {
    public final AnimeDetailsActivity activity;
    /**
     * These are captured when the ad is requested and passed unchanged to playHistory.
     */
    public final History history;
    public final Media media;

    public AnimeRewardListener(AnimeDetailsActivity animeDetailsActivity, History history, Media media) {
        this.activity = animeDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoClicked() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoExpired() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFailedToLoad() {
    }

    /**
     * The reward amount and name are ignored; finishing the video is the only condition for
     * playback.
     */
    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoFinished(double amount, String str) {
        this.activity.playHistory(this.history, this.media);
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoShowFailed() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public final void onRewardedVideoShown() {
    }
}
