/*
 * Listens on one Facebook InterstitialAd for the latest-episodes row. The ad is passed in so that
 * onAdLoaded can show it. onInterstitialDismissed hands the stored episode and position to the
 * holder's two-argument playEpisode, which plays a single server directly or asks the user to pick
 * one. Errors, clicks and impressions are ignored.
 */
package app.ui.listeners2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.valsavex.data.model.episode.LatestEpisodes;

/**
 * Facebook ad of the latest-episodes play gate: shown as soon as it loads; the episode plays
 * once it is dismissed. A failed load plays nothing.
 */
public final class FacebookRewardListener implements InterstitialAdListener {
    public final LatestEpisodesAdapter.ViewHolder holder;
    public final InterstitialAd ad;
    public final LatestEpisodes episode;
    /**
     * Carried through playEpisode to playSource for the chosen server.
     */
    public final int position;

    public FacebookRewardListener(LatestEpisodesAdapter.ViewHolder holder, InterstitialAd ad, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.ad = ad;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.holder.playEpisode(this.episode, this.position);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError error) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
