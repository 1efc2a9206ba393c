/*
 * Receives the result of an AdMob interstitial load that was started for an episode row. A loaded
 * ad is shown over the player activity. A full-screen callback is then attached, and it starts the
 * episode once the ad is dismissed. The episode, its index and the context are kept here for that
 * later call.
 */
package app.player.ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.Objects;

import app.episodes.Episode;

public final class AdmobInterstitialLoadCallback2 extends InterstitialAdLoadCallback {
    public final Context context;
    public final Episode item;
    public final EpisodeAdapter2.EpisodeViewHolder host;
    public final int index;

    public AdmobInterstitialLoadCallback2(EpisodeAdapter2.EpisodeViewHolder playbackHost, Context context, Episode episode, int index) {
        this.host = playbackHost;
        this.context = context;
        this.item = episode;
        this.index = index;
    }

    @Override
    public void onAdLoaded(InterstitialAd obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        EpisodeAdapter2 adapter = this.host.adapter;
        Objects.requireNonNull(adapter);
        // The stored context must be the player activity, or this cast throws ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer) this.context);
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback2(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        EpisodeAdapter2 adapter = this.host.adapter;
        Objects.requireNonNull(adapter);
    }
}
