/*
 * Gives Vungle.loadAd a callback that ignores both a finished load and a load error.
 */
package app.ui.listeners2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdLoadListener implements LoadAdCallback {
    @Override
    public void onAdLoad(String id) {
        // nada que hacer
    }

    @Override
    public void onError(String id, VungleException exception) {
        // nada que hacer
    }
}
