/*
 * A second Vungle load callback in which both the loaded id and any VungleException are discarded.
 */
package app.player.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {
  @Override
  public void onAdLoad(String id) {

  }

  @Override
  public void onError(String id, VungleException exception) {

  }
}
