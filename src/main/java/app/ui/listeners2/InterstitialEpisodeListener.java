package app.ui.listeners2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.valsavex.data.model.episode.LatestEpisodes;

/**
 * Facebook ad of a latest episode's watch-ads-to-play button (a_2 kind 1): shown as soon as it
 * loads; the episode plays once it is dismissed. A failed load plays nothing.
 */
public final class InterstitialEpisodeListener implements InterstitialAdListener {
    public final LatestEpisodesAdapter.ViewHolder host;
    public final InterstitialAd ad;
    public final LatestEpisodes episode;

    public InterstitialEpisodeListener(LatestEpisodesAdapter.ViewHolder host, InterstitialAd ad, LatestEpisodes episode) {
        this.host = host;
        this.ad = ad;
        this.episode = episode;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.host.onLoadStream(this.episode);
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
