/*
 * A Google Mobile Ads full-screen callback owned by an AdDialogHandler. It clears the helper's
 * interstitialAd when the ad is dismissed or fails to show, and after a dismissal it immediately
 * loads a replacement.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final StreamAdHelper.AdDialogHandler outer;

    public FullScreenAdCallback(StreamAdHelper.AdDialogHandler owner) {
        this.outer = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The reference is dropped before the reload, so the field never points at an ad that has
        // already been shown.
        outer.outer.interstitialAd = null;
        this.outer.outer.loadInterstitialAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A show failure clears the ad but does not load another one.
        outer.outer.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {

    }
}
