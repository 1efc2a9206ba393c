/*
 * Listens to an AppLovin MAX interstitial shown before an episode plays. Hiding the ad starts the
 * stored episode through the view holder and then requests the next ad.
 */
package app.player.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.episodes.Episode;

public final class MaxInterstitialCallback implements MaxAdListener {
    public final Context context;
    public final Episode item;
    public final EpisodeAdapter2.EpisodeViewHolder host;
    public final int index;

    public MaxInterstitialCallback(EpisodeAdapter2.EpisodeViewHolder playbackHost, Episode episode, int index, Context context) {
        this.host = playbackHost;
        this.item = episode;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {}

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {}

    @Override
    public void onAdDisplayed(MaxAd maxAd) {}

    @Override
    public void onAdHidden(MaxAd maxAd) {
        this.host.play(this.item, this.index, this.context);
        // Reloads the adapter's shared interstitial after each close, so the same instance can be
        // shown again on the next episode tap.
        this.host.adapter.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {}

    @Override
    public void onAdLoaded(MaxAd maxAd) {}
}
