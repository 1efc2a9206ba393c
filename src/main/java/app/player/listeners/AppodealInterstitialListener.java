/*
 * Appodeal interstitial callbacks for the main player, holding the picked media until the ad ends;
 * of the seven callbacks only onInterstitialClosed acts.
 */
package app.player.listeners;

import com.valsavex.data.local.entity.Media;
import com.appodeal.ads.InterstitialCallbacks;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

/**
 * Plays the media the user picked once the Appodeal interstitial is closed.
 */
public final class AppodealInterstitialListener implements InterstitialCallbacks {
  public final EasyPlexMainPlayer player;
  public final Media media;

  public AppodealInterstitialListener(EasyPlexMainPlayer player, Media media) {
    this.player = player;
    this.media = media;
  }

  @Override
  public void onInterstitialLoaded(boolean b) {

  }

  @Override
  public void onInterstitialFailedToLoad() {

  }

  @Override
  public void onInterstitialShown() {

  }

  @Override
  public void onInterstitialShowFailed() {

  }

  @Override
  public void onInterstitialClicked() {

  }

  @Override
  public void onInterstitialClosed() {
    // A load failure, a show failure or an expiry does nothing, so in those cases the media is not
    // started from here.
    player.playMedia(media);
  }

  @Override
  public void onInterstitialExpired() {

  }
}
