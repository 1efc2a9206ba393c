/*
 * Runs an IronSource interstitial ahead of playback. As soon as an ad is ready, it is shown at the
 * placement named in the app settings. When the ad closes, the captured source and index are
 * handed to the series or movie stream loader. Load and show failures and the remaining events are
 * ignored, so playback starts only through the close callback.
 */
package app.player.listeners;

import ads.AdSource;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import app.player.PlayerController;

public final class IronSourceInterstitialListener implements InterstitialListener {
  public final EasyPlexMainPlayer player;
  public final AdSource source;
  public final int index;

  public IronSourceInterstitialListener(
      EasyPlexMainPlayer player, AdSource source, int index) {
    this.player = player;
    this.source = source;
    this.index = index;
  }

  @Override
  public void onInterstitialAdReady() {
    // The placement is read from settings at the moment the ad becomes ready, not when this
    // listener was built.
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
    // "1" selects the series loader, and every other content type is loaded as a movie.
    if (((PlayerController) player
        .getPlayerController())
        .getContentType().equals("1")) {
      player.loadSerieStream(source, index);
    } else {
      player.loadMovieStream(source, index);
    }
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
