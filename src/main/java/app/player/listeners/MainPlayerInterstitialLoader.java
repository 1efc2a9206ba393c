/*
 * Load callback for an interstitial ad. On success it stores the ad on the player, shows it over
 * the player activity and attaches an InterstitialCloseCallback built with this loader. On failure
 * it clears the player's ad field.
 */
package app.player.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

public final class MainPlayerInterstitialLoader extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public MainPlayerInterstitialLoader(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        EasyPlexMainPlayer player = this.player;
        player.interstitialAd = interstitialAd;
        // The ad is shown before its full-screen callback is attached; both run in this one call.
        interstitialAd.show(player);
        interstitialAd.setFullScreenContentCallback(new InterstitialCloseCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // After a failed load, code reading player.interstitialAd sees null rather than an earlier
        // ad.
        this.player.interstitialAd = null;
    }
}
