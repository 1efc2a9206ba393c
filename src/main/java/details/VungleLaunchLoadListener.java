package details;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle's rewarded ad for the launch screen was loaded or failed to; the play call that follows
 * does the rest.
 */
public final class VungleLaunchLoadListener implements LoadAdCallback {

    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
