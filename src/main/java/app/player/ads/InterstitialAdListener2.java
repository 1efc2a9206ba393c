/*
 * Listens for ironSource interstitial events for one media item. As soon as an ad is ready it is
 * shown with the placement read from the host adapter's settings, and when the viewer closes it
 * the item is played through StreamingAdapter.playMedia. Load failures, show failures and the
 * other events do nothing, so playback from here waits on a close.
 */
package app.player.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.valsavex.data.local.entity.Media;

public final class InterstitialAdListener2 implements InterstitialListener {
    public final StreamingAdapter.AdHostHolder host;
    public final Media media;

    public InterstitialAdListener2(StreamingAdapter.AdHostHolder host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public final void onInterstitialAdReady() {
        IronSource.showInterstitial(host.adapter.settingsProvider.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public final void onInterstitialAdLoadFailed(IronSourceError error) { }

    @Override
    public final void onInterstitialAdOpened() { }

    @Override
    public final void onInterstitialAdClosed() {
        StreamingAdapter.playMedia(host.adapter, media);
    }

    @Override
    public final void onInterstitialAdShowSucceeded() { }

    @Override
    public final void onInterstitialAdShowFailed(IronSourceError error) { }

    @Override
    public final void onInterstitialAdClicked() { }
}
