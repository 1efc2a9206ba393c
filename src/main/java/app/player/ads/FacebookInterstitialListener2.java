/*
 * Facebook Audience Network listener that plays a MediaAdapter item after an interstitial. Loading
 * the ad calls show() on the InterstitialAd given to the constructor, and dismissing it calls
 * owner.playMedia with the stored media. Errors, impressions, clicks and the displayed event do
 * nothing.
 */
package app.player.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.valsavex.data.local.entity.Media;

public final class FacebookInterstitialListener2 implements InterstitialAdListener {
    public final MediaAdapter owner;


    /**
     * Shown from onAdLoaded rather than from the Ad argument passed to that callback.
     */
    public final InterstitialAd ad;
    public final Media media;

    public FacebookInterstitialListener2(MediaAdapter owner, InterstitialAd ad, Media media) {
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
