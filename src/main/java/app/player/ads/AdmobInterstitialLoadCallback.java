/*
 * AdMob interstitial load callback that sits between an episode tap and playback. It keeps the
 * episode view holder, context, episode and index. A failed load plays at once. A loaded ad is
 * shown and given a full-screen callback that plays the episode when the ad is dismissed.
 */
package app.player.ads;

import android.content.Context;

import app.episodes.Episode;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final EpisodeAdapter2.EpisodeViewHolder parent;
    public final Context context;
    public final Episode source;
    public final int index;

    public AdmobInterstitialLoadCallback(final EpisodeAdapter2.EpisodeViewHolder parent, final Context context, final Episode source, final int index) {
        this.parent = parent;
        this.context = context;
        this.source = source;
        this.index = index;
    }

    /**
     * A failed load plays the episode at once.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        parent.play(source, index, context);
    }

    @Override
    public void onAdLoaded(final InterstitialAd interstitialAd) {
        // context must be an EasyPlexMainPlayer, or the cast throws ClassCastException.
        interstitialAd.show((EasyPlexMainPlayer) context);
        // The callback is attached after show is called, and it reads this object's fields only
        // when the ad is dismissed.
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }
}
