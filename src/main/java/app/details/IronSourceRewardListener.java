/*
 * Continues on the details screen after IronSource reports a rewarded video reward, then requests
 * the next rewarded video. The flag fixed at construction picks playback or the media view.
 * Opening, closing, availability changes and show failures are ignored, so closing without a
 * reward moves nowhere and loads nothing.
 */
package app.details;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

public final class IronSourceRewardListener implements RewardedVideoListener {
    public final MovieDetailsActivity activity;
    public final boolean flag;
    public final Media media;

    public IronSourceRewardListener(MovieDetailsActivity activity, boolean flag, Media media) {
        this.activity = activity;
        this.flag = flag;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean z) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // True calls startPlayback and false calls showMedia, both with the stored media; the
        // placement is not read.
        if (this.flag) {
            this.activity.startPlayback(this.media);
        } else {
            this.activity.showMedia(this.media);
        }
        // The next video is requested only after a reward, once the activity has already been told
        // to continue.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
