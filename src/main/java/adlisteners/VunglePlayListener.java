/*
 * Vungle playback callback in which every method, including both onAdEnd overloads and the reward
 * and creativeId notices, has an empty body, so playing an ad with it attached triggers no
 * reaction from the app.
 */
package adlisteners;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VunglePlayListener implements PlayAdCallback {

    @Override
    public final void onAdEnd(String placementId) {
    }

    @Override
    public final void onAdStart(String placementId) {
    }

    @Override
    public final void onAdViewed(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException vungleException) {
    }

    @Override
    public final void onAdClick(String placementId) {
    }

    /**
     * This overload also reports completion and CTA clicks, yet it is ignored just like the
     * one-argument form.
     */
    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public final void onAdLeftApplication(String placementId) {
    }

    @Override
    public final void onAdRewarded(String placementId) {
    }

    @Override
    public final void creativeId(String creativeId) {
    }
}
