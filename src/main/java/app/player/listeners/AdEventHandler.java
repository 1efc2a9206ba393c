/*
 * Bridges IMA ad events to the player controller's flags. A LOADED event sets isRestarting and
 * copies the ad's skippable state into isTrailerShown. ALL_ADS_COMPLETED clears both flags, but
 * only while the activity's imaAdsActive is set. Every other event type is ignored.
 */
package app.player.listeners;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.valsavex.ui.player.activities.EasyPlexPlayerActivity;
import app.player.PlayerController;

public final class AdEventHandler implements AdEvent.AdEventListener {

  public final EasyPlexPlayerActivity activity;

  public AdEventHandler(EasyPlexPlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdEvent(AdEvent adEvent) {
    switch (adEvent.getType()) {
      case LOADED:
        generateImaAd(adEvent);
        break;
      case ALL_ADS_COMPLETED:
        stopAd();
        break;
      default:
        break;
    }
  }

  private void generateImaAd(AdEvent adEvent) {
    PlayerController playerController = (PlayerController) activity.binding.playerView.getPlayerController();
    boolean skippable = adEvent.getAd().isSkippable();
    playerController.isRestarting.set(true);
    // isTrailerShown follows the loaded ad, so a non-skippable ad leaves it false even though
    // isRestarting was just set to true.
    playerController.isTrailerShown.set(skippable);
  }

  private void stopAd() {
    // When imaAdsActive is false, nothing is cleared, and any flags set by an earlier LOADED event
    // stay as they were.
    if (activity.imaAdsActive) {
      PlayerController playerController = (PlayerController) activity.binding.playerView.getPlayerController();
      playerController.isRestarting.set(false);
      playerController.isTrailerShown.set(false);
    }
  }
}
