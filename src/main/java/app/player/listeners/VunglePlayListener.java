package app.player.listeners;

import com.valsavex.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

/**
 * Plays the media the user picked once the Vungle ad has ended.
 */
public final class VunglePlayListener implements PlayAdCallback {
  public final EasyPlexMainPlayer player;
  public final Media media;

  public VunglePlayListener(EasyPlexMainPlayer player, Media media) {
    this.player = player;
    this.media = media;
  }

  /**
   * Only this one-argument end callback starts the stream; the three-argument overload does
   * nothing.
   */
  @Override
  public void onAdEnd(String id) {
    player.playMedia(media);
  }

  @Override
  public void onAdStart(String s) {

  }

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
