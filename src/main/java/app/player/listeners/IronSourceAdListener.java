package app.player.listeners;

import com.valsavex.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

/**
 * Shows an IronSource interstitial as soon as it is ready, and plays the media the user picked once the ad is closed.
 */
public final class IronSourceAdListener implements InterstitialListener {
  public final EasyPlexMainPlayer player;
  public final Media media;

  public IronSourceAdListener(EasyPlexMainPlayer player, Media media) {
    this.player = player;
    this.media = media;
  }

  @Override
  public void onInterstitialAdReady() {
    // The placement is read from the settings on every call, so a changed setting applies to the
    // next ad.
    IronSource.showInterstitial(
        player.settingsManager.getSettings().getIronsourcePlacement());
  }

  @Override
  public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

  }

  @Override
  public void onInterstitialAdOpened() {

  }

  @Override
  public void onInterstitialAdClosed() {
    player.playMedia(media);
  }

  @Override
  public void onInterstitialAdShowSucceeded() {

  }

  @Override
  public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

  }

  @Override
  public void onInterstitialAdClicked() {

  }
}
