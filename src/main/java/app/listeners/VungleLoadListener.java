/*
 * Serves wherever a Vungle LoadAdCallback is required. onAdLoad and onError have empty bodies, so
 * the placement id and any VungleException are dropped.
 */
package app.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle load callback that ignores both results.
 */
public final class VungleLoadListener implements LoadAdCallback {
    @Override
    public final void onAdLoad(String id) {
    }

    @Override
    public final void onError(String id, VungleException exception) {
    }
}
