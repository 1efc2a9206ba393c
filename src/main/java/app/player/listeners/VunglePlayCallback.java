/*
 * Vungle play callback that loads the chosen stream once an ad ends, using the source and index
 * captured at construction. Only the single-argument onAdEnd acts. The three-argument onAdEnd,
 * onError and every other event do nothing, so an ad that errors does not start a stream load from
 * here.
 */
package app.player.listeners;

import ads.AdSource;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import app.player.PlayerController;

public final class VunglePlayCallback implements PlayAdCallback {
  public final EasyPlexMainPlayer player;
  public final AdSource source;
  public final int index;

  public VunglePlayCallback(EasyPlexMainPlayer player, AdSource source, int index) {
    this.player = player;
    this.source = source;
    this.index = index;
  }

  @Override
  public void onAdEnd(String id) {
    // Content type "1" routes to the series loader, and all other types go to the movie loader.
    if (((PlayerController) player
        .getPlayerController())
        .getContentType().equals("1")) {
      player.loadSerieStream(source, index);
    } else {
      player.loadMovieStream(source, index);
    }
  }

  @Override
  public void onAdStart(String s) {

  }

  /**
   * This overload is left empty, so the stream load happens only through the single-string onAdEnd
   * above.
   */
  @Override
  public void onAdEnd(String s, boolean b, boolean b1) {

  }

  @Override
  public void onAdClick(String s) {

  }

  @Override
  public void onAdLeftApplication(String s) {

  }

  @Override
  public void creativeId(String s) {

  }

  @Override
  public void onAdViewed(String s) {

  }

  @Override
  public void onError(String s, VungleException e) {

  }

  @Override
  public void onAdRewarded(String s) {

  }
}
