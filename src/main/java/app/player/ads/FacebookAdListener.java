package app.player.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.episodes.Episode;

/**
 * Facebook interstitial of the player's episode list (watch-ads-to-unlock): shown as soon as it
 * loads; the episode plays once the ad is dismissed. Errors leave it unplayed, as the other
 * networks' episode listeners.
 */
public final class FacebookAdListener implements InterstitialAdListener {
    public final EpisodeAdapter2.EpisodeViewHolder holder;
    public final InterstitialAd ad;
    public final Episode episode;
    public final int position;
    public final Context context;

    public FacebookAdListener(EpisodeAdapter2.EpisodeViewHolder holder, InterstitialAd ad, Episode episode, int position, Context context) {
        this.holder = holder;
        this.ad = ad;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        holder.play(episode, position, context);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
