package app.player.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The player's AdMob interstitial: once it is closed the title the loader holds is played. A
 * failure to show plays nothing, as with the other networks.
 */
public final class InterstitialCloseCallback extends FullScreenContentCallback {
    public final MainPlayerInterstitialLoader loader;

    public InterstitialCloseCallback(MainPlayerInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        loader.player.interstitialAd = null;
        loader.player.playMedia(loader.media);
    }
}
