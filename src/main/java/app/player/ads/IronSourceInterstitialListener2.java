/*
 * Plays a media item around an ironSource interstitial. When the ad is ready it is shown at the
 * placement named in the app settings, and when the ad is closed the owning adapter plays the
 * media.
 */
package app.player.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.valsavex.data.local.entity.Media;

public final class IronSourceInterstitialListener2 implements InterstitialListener {
    public final Media media;
    public final MediaAdapter owner;

    public IronSourceInterstitialListener2(MediaAdapter mediaAdapter, Media media) {
        this.owner = mediaAdapter;
        this.media = media;
    }

    @Override
    public void onInterstitialAdClicked() {}

    @Override
    public void onInterstitialAdClosed() {
        this.owner.playMedia(this.media);
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {}

    @Override
    public void onInterstitialAdOpened() {}

    @Override
    public void onInterstitialAdReady() {
        // The placement name is read from settings at show time, so the value current at that
        // moment is used.
        IronSource.showInterstitial(this.owner.settingsProvider.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {}

    @Override
    public void onInterstitialAdShowSucceeded() {}
}
