/*
 * Supplies a Vungle load callback whose success and error handlers are both empty, so load
 * outcomes are neither reported nor acted on.
 */
package app.details;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadAdEmptyCallback implements LoadAdCallback {
    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }
}
