package app.player.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.valsavex.data.local.entity.Media;

/**
 * IronSource interstitial of the player's second movie list (MediaAdapter2, watch-ads-to-play):
 * shown when it is ready; the media plays when it closes. Load or show failures leave it unplayed.
 */
public final class IronSourceMediaListener2 implements InterstitialListener {
    public final MediaAdapter2 owner;
    public final Media media;

    public IronSourceMediaListener2(MediaAdapter2 owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(owner.settings.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {}

    @Override
    public void onInterstitialAdOpened() {}

    @Override
    public void onInterstitialAdClosed() {
        MediaAdapter2.playMedia(owner, media);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {}

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {}

    @Override
    public void onInterstitialAdClicked() {}
}
