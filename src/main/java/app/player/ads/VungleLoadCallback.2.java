package app.player.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Load callback whose results are ignored; used when preloading Vungle interstitials.
 */
public class VungleLoadCallback implements LoadAdCallback {

    @Override
    public void onAdLoad(String s) {
        /*Not required*/
    }

    @Override
    public void onError(String s, VungleException e) {
        /*Not required*/
    }
}
