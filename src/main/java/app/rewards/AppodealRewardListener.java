/*
 * Bridges Appodeal's rewarded-video callbacks to playback of one title on the streaming details
 * page; the activity and media are fixed at construction and only the finished callback uses them.
 */
package app.rewards;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.streaming.StreamingetailsActivity;

/**
 * Appodeal rewarded callbacks of the streaming page's watch-ads dialog: a finished video plays the
 * stream.
 */
public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final StreamingetailsActivity activity;
    public final Media media;

    public AppodealRewardListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // Playback hangs on this callback rather than onRewardedVideoClosed, which ignores its
        // finished flag; the amount and name are unused.
        activity.playMedia(media);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
