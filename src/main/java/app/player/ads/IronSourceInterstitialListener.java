/*
 * IronSource interstitial listener for a media list item. It shows the interstitial as soon as it
 * is ready and, when the ad closes, asks the owning adapter to play the kept media. Load and show
 * failures are ignored, so no playback follows from them.
 */
package app.player.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.valsavex.data.local.entity.Media;

public final class IronSourceInterstitialListener implements InterstitialListener {
    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public IronSourceInterstitialListener(MediaAdapter.MediaViewHolder _owner, Media media){
        this.owner = _owner;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement name is read from the adapter's settings at the moment the ad becomes
        // ready.
        IronSource.showInterstitial(owner.adapter.settingsProvider.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }


    @Override
    public void onInterstitialAdClosed() {
        // Playback is requested only after the ad closes.
        owner.adapter.playMedia(media);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
