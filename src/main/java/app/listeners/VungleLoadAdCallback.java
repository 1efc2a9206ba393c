/*
 * Vungle load callback that ignores both a successful load and an error.
 */
package app.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadAdCallback implements LoadAdCallback {
    @Override
    public final void onError(String str, VungleException vungleException) {}
    @Override
    public final void onAdLoad(String str) {}
}
