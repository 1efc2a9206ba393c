package app.player.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.episodes.Episode;

/**
 * IronSource interstitial of the player's episode list (watch-ads-to-unlock): shown when it is
 * ready; the episode plays when it closes. Load or show failures leave it unplayed.
 */
public final class IronSourceInterstitialListener3 implements InterstitialListener {
    public final EpisodeAdapter2.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;
    public final Context context;

    public IronSourceInterstitialListener3(EpisodeAdapter2.EpisodeViewHolder holder, Episode episode, int position, Context context) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onInterstitialAdClicked() {}

    @Override
    public void onInterstitialAdClosed() {
        holder.play(episode, position, context);
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {}

    @Override
    public void onInterstitialAdOpened() {}

    @Override
    public void onInterstitialAdReady() {
        // The placement the episode list gated on (MultiActionClickListener kind 4).
        IronSource.showInterstitial(holder.owner.configProvider.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {}

    @Override
    public void onInterstitialAdShowSucceeded() {}
}
