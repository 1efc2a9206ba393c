/*
 * Handles completion of a StartApp video ad by playing the captured media. It uses playMediaWithAd
 * when showInterstitial was true at construction and playMedia otherwise.
 */
package app.details;

import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

public final class VideoCompletionListener implements VideoListener {
    public final MovieDetailsActivity activity;

    public final boolean showInterstitial;
    public final Media media;

    public VideoCompletionListener(MovieDetailsActivity activity, boolean showInterstitial, Media media) {
        this.activity = activity;
        this.showInterstitial = showInterstitial;
        this.media = media;
    }

    @Override
    public final void onVideoCompleted() {
        MovieDetailsActivity activity = this.activity;
        boolean showInterstitial = this.showInterstitial;
        Media item = this.media;
        int i = MovieDetailsActivity.REQUEST_CODE;
        if (showInterstitial) {
            activity.playMediaWithAd(item);
        } else {
            activity.playMedia(item);
        }
    }
}
