package app.player.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

/**
 * Shows the interstitial as soon as it loads and starts playback only after it is dismissed.
 */
public final class FacebookAdListener implements InterstitialAdListener {
    public final EasyPlexMainPlayer owner;


    public final InterstitialAd ad;
    public final Media media;

    public FacebookAdListener(EasyPlexMainPlayer owner, InterstitialAd ad, Media media) {
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.owner.playMedia(this.media);
    }

    /**
     * Errors are ignored, so playMedia is never reached from this listener after a failure.
     */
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
