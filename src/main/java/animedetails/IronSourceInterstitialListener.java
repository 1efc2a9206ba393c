package animedetails;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.valsavex.ui.animes.AnimeDetailsActivity;

/**
 * The anime screen's IronSource interstitial: shown as soon as it is ready, at the placement the
 * settings name. Nothing waits for it to close.
 */
public final class IronSourceInterstitialListener implements InterstitialListener {
    public final AnimeDetailsActivity activity;

    public IronSourceInterstitialListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInterstitialAdReady() {
        IronSource.showInterstitial(activity.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public final void onInterstitialAdLoadFailed(IronSourceError error) { }

    @Override
    public final void onInterstitialAdOpened() { }

    @Override
    public final void onInterstitialAdClosed() { }

    @Override
    public final void onInterstitialAdShowSucceeded() { }

    @Override
    public final void onInterstitialAdShowFailed(IronSourceError error) { }

    @Override
    public final void onInterstitialAdClicked() { }
}
