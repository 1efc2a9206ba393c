/*
 * Gives a Vungle load request a callback that ignores both a loaded ad and a load error, with no
 * retry or report.
 */
package app.details;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadAdIgnoringCallback implements LoadAdCallback {
    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }
}
