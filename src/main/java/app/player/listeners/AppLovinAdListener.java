/*
 * AppLovin MAX interstitial listener that acts on one event. When the ad is hidden, it plays the
 * Media captured at construction on the player activity. It then asks that activity's interstitial
 * to load again. The other five callbacks have empty bodies.
 */
package app.player.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

public final class AppLovinAdListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public AppLovinAdListener(EasyPlexMainPlayer easyPlexMainPlayer, Media media) {
        this.player = easyPlexMainPlayer;
        this.media = media;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        Media media = this.media;
        int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
        easyPlexMainPlayer.playMedia(media);
        // This runs after playMedia, on the same interstitial instance the activity holds, so that
        // instance loads a new ad once this one has closed.
        this.player.maxInterstitialAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }
}
