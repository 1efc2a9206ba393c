/*
 * Vungle ad-load callback that ignores both success and error, so a failed load is neither
 * reported nor retried.
 */
package app.player.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleEmptyLoadCallback implements LoadAdCallback {
  @Override
  public void onAdLoad(final String id) {

  }

  @Override
  public void onError(final String id, final VungleException exception) {

  }
}
