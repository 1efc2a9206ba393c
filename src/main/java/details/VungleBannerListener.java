/*
 * Each callback of Vungle's play interface has an empty body, since an implementing class must
 * supply every method even when it uses none of the events.
 */
package details;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Listener of the movie page's Vungle banner. The banner is decoration: nothing follows from its
 * events.
 */
public final class VungleBannerListener implements PlayAdCallback {
    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
