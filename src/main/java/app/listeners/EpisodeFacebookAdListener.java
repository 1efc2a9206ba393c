/*
 * Drives an Audience Network interstitial on the episode screen. The ad is shown from onAdLoaded
 * as soon as it loads, and when the user dismisses it the held episodes go on through
 * continueAfterAd. onError does nothing, so a failed load never shows the ad and never continues
 * to the episode from here.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Audience Network interstitial of the episode screen's gate: shown as soon as it loads; the
 * episode plays once it is dismissed.
 */
public final class EpisodeFacebookAdListener implements InterstitialAdListener {
    public final EpisodeDetailsActivity activity;
    /**
     * Kept so that onAdLoaded can call show on it.
     */
    public final InterstitialAd ad;
    public final LatestEpisodes episodes;

    public EpisodeFacebookAdListener(EpisodeDetailsActivity owner, InterstitialAd interstitialAd, LatestEpisodes latestEpisodes) {
        this.activity = owner;
        this.ad = interstitialAd;
        this.episodes = latestEpisodes;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad2) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad2) {
        activity.continueAfterAd(episodes);
    }

    @Override
    public final void onError(Ad ad2, AdError adError) {
    }

    /**
     * Without this show, the loaded ad would stay hidden, and the dismissal, the only path to the
     * episode, would never come.
     */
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
