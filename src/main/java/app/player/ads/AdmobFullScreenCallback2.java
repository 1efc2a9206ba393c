/*
 * Resumes episode playback when an AdMob interstitial closes. The load callback that showed the ad
 * is kept as the owner, and dismissal replays its stored episode, index and context through the
 * owning view holder's play method. Showing the ad is only logged.
 */
package app.player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Objects;

import logging.AppLogger;

public final class AdmobFullScreenCallback2 extends FullScreenContentCallback {
    public final AdmobInterstitialLoadCallback2 owner;

    public AdmobFullScreenCallback2(AdmobInterstitialLoadCallback2 admobInterstitialLoadCallback2) {
        this.owner = admobInterstitialLoadCallback2;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        EpisodeAdapter2 adapter = this.owner.host.adapter;
        // Throws NullPointerException when the holder has no adapter, before anything is logged or
        // played.
        Objects.requireNonNull(adapter);
        AppLogger.logger.debug("The ad was dismissed.", new Object[0]);
        AdmobInterstitialLoadCallback2 admobInterstitialLoadCallback2 = this.owner;
        admobInterstitialLoadCallback2.host.play(admobInterstitialLoadCallback2.item, admobInterstitialLoadCallback2.index, admobInterstitialLoadCallback2.context);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppLogger.logger.debug("The ad was shown.", new Object[0]);
    }
}
