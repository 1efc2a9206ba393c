/*
 * Shows an Audience Network interstitial on the details screen as soon as it loads, then continues
 * once the user dismisses it. The continuation is playback or the media view, chosen by
 * hasPlayOption. Errors are ignored, so if the ad fails to load or show, neither continuation
 * runs.
 */
package app.details;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

public final class InterstitialDetailsListener implements InterstitialAdListener {
    public final MovieDetailsActivity activity;
    public final InterstitialAd ad;
    /**
     * Fixed at construction; it decides what dismissal leads to.
     */
    public final boolean hasPlayOption;
    public final Media media;

    public InterstitialDetailsListener(MovieDetailsActivity activity, InterstitialAd ad2, boolean hasPlayOption2, Media media2) {
        this.activity = activity;
        this.ad = ad2;
        this.hasPlayOption = hasPlayOption2;
        this.media = media2;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad2) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad2) {
        // True starts playback of the stored media; false opens it with showMedia.
        if (this.hasPlayOption) {
            this.activity.startPlayback(this.media);
        } else {
            this.activity.showMedia(this.media);
        }
    }

    @Override
    public void onError(Ad ad2, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad2) {
        // Shows the instance captured at construction, not the ad argument, so this listener must
        // be attached to that same ad.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad2) {
    }

    @Override
    public void onLoggingImpression(Ad ad2) {
    }
}
