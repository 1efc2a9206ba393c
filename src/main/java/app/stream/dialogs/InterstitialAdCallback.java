/*
 * Drives a Facebook Audience Network interstitial. The ad is shown as soon as its load finishes,
 * and the history entry is saved only when the user dismisses it. Errors, clicks and impressions
 * are ignored, so a load error saves nothing.
 */
package app.stream.dialogs;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.valsavex.data.local.entity.History;

public final class InterstitialAdCallback implements InterstitialAdListener {

    public final MediaBinder.StreamPlayerHandler owner;
    public final History history;
    public final InterstitialAd ad;

    public InterstitialAdCallback(MediaBinder.StreamPlayerHandler owner, InterstitialAd ad, History history) {
        this.owner = owner;
        this.ad = ad;
        this.history = history;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        owner.saveHistory(history);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Calls show on the stored field rather than on the callback argument, so the listener
        // must be built with the same InterstitialAd it is attached to.
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
