/*
 * Passes an Appodeal rewarded video completion to the notification launch activity by calling
 * onRewardGranted with the media captured at construction. Every other callback is empty, so
 * failed loads, failed shows, expiry or a close before finishing never grant the media.
 */
package app.details;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;

public final class AppodealLaunchRewardListener implements RewardedVideoCallbacks {
    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public AppodealLaunchRewardListener(MovieNotificationLaunchActivity activity, Media media) {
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
        // The reward amount and name are ignored, so any finished video grants the same media.
        this.activity.onRewardGranted(this.media);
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
