/*
 * Carries an Appodeal rewarded video result on the movie details screen back into the activity.
 * Only the finished callback acts: it sends the media captured at construction to playback or to
 * the media view, chosen by flag. Every other callback is empty, so a load or show failure, an
 * expired ad or a close before finishing changes nothing on the screen.
 */
package app.details;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

public final class AppodealDetailsRewardListener implements RewardedVideoCallbacks {
    public final MovieDetailsActivity activity;
    /**
     * Fixed at construction; it picks which activity method the reward leads to.
     */
    public final boolean flag;
    public final Media media;

    public AppodealDetailsRewardListener(MovieDetailsActivity activity, boolean flag, Media media) {
        this.activity = activity;
        this.flag = flag;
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
        // A true flag calls startPlayback and a false flag calls showMedia, both with the same
        // stored media; amount and name are not read.
        if (this.flag) {
            this.activity.startPlayback(this.media);
        } else {
            this.activity.showMedia(this.media);
        }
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
