/*
 * Appodeal interstitial callbacks that load the stream the user picked once the interstitial
 * closes. The source and index captured at construction are passed unchanged to the loader. Every
 * other callback is empty, so a load or show failure does not start playback from here.
 */
package app.player.listeners;

import ads.AdSource;
import com.appodeal.ads.InterstitialCallbacks;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import app.player.PlayerController;

public final class AppodealInterstitialCallback implements InterstitialCallbacks {
  public final EasyPlexMainPlayer player;
  public final AdSource source;
  public final int index;

  public AppodealInterstitialCallback(
      EasyPlexMainPlayer player, AdSource source, int index) {
    this.player = player;
    this.source = source;
    this.index = index;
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
    // Content type "1" goes to the series loader, and any other value goes to the movie loader. A
    // null content type would throw on equals.
    if (((PlayerController) player
        .getPlayerController())
        .getContentType().equals("1")) {
      player.loadSerieStream(source, index);
    } else {
      player.loadMovieStream(source, index);
    }
  }

  @Override
  public void onInterstitialExpired() {

  }
}
