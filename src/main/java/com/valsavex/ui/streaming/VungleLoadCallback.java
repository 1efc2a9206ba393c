/*
 * Ignores the outcome of a Vungle load, since both callbacks are empty, so showVungleAd goes ahead
 * whether or not a load succeeds.
 */
package com.valsavex.ui.streaming;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {

  @Override
  public void onError(String placementReferenceId, VungleException exception) {}

  @Override
  public void onAdLoad(String placementId) {}
}
