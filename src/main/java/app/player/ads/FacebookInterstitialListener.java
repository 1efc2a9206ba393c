/*
 * Shows a Facebook Audience Network interstitial for a media item and plays that item once the
 * user dismisses the ad. The ad instance is held here so the load callback can show the same
 * object it was attached to.
 */
package app.player.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.valsavex.data.local.entity.Media;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final InterstitialAd ad;
    public final Media media;
    public final MediaAdapter2 owner;

    public FacebookInterstitialListener(MediaAdapter2 mediaAdapter2, InterstitialAd interstitialAd, Media media) {
        this.owner = mediaAdapter2;
        this.ad = interstitialAd;
        this.media = media;
    }

    @Override
    public void onAdClicked(Ad facebookAd) {}

    @Override
    public void onAdLoaded(Ad facebookAd) {
        this.ad.show();
    }

    @Override
    public void onError(Ad facebookAd, AdError adError) {}

    /**
     * Dismissal is the only event that starts playback, and it goes through the adapter's static
     * play method.
     */
    @Override
    public void onInterstitialDismissed(Ad facebookAd) {
        MediaAdapter2.playMedia(this.owner, this.media);
    }

    @Override
    public void onInterstitialDisplayed(Ad facebookAd) {}

    @Override
    public void onLoggingImpression(Ad facebookAd) {}
}
