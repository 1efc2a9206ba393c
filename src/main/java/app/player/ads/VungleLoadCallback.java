package app.player.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle load callback that ignores both success and failure; used when preloading Vungle interstitials.
 */
public final class VungleLoadCallback implements LoadAdCallback {

     @Override
    public void onAdLoad(String s) {
        /*Not required*/
    }

    @Override
    public void onError(String s, VungleException e) {
        /*Not required*/
    }

}
