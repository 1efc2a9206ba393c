/*
 * Drives an Audience Network interstitial for the resume gate. The listener shows the ad itself as
 * soon as it loads. When the ad is dismissed, the history's episode starts through the activity's
 * playEpisode.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

/**
 * Audience Network interstitial of the serie screen's resume gate: shown as soon as it loads; the
 * episode kept in the history plays once it is dismissed.
 */
public final class SerieFacebookAdListener implements InterstitialAdListener {
    public final SerieDetailsActivity activity;
    /**
     * Kept so that onAdLoaded can call show on it.
     */
    public final InterstitialAd ad;
    public final History history;
    public final Media media;

    public SerieFacebookAdListener(SerieDetailsActivity serieDetailsActivity, InterstitialAd interstitialAd, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.ad = interstitialAd;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad2) {
    }

    /**
     * Dismissal is the trigger, so the episode waits until the user closes the ad.
     */
    @Override
    public final void onInterstitialDismissed(Ad ad2) {
        activity.playEpisode(history, media);
    }

    /**
     * An error leaves the episode unplayed from here, since only dismissal calls playEpisode.
     */
    @Override
    public final void onError(Ad ad2, AdError adError) {
    }

    @Override
    public final void onAdLoaded(Ad ad2) {
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad2) {
    }

    @Override
    public final void onLoggingImpression(Ad ad2) {
    }
}
