/*
 * AdMob full-screen callback that logs when the ad is shown and when it is dismissed. On dismissal
 * it plays the episode stored in the load callback that created it.
 */
package app.player.ads;

import logging.Logger;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {

    public final AdmobInterstitialLoadCallback parent;

    public AdmobFullScreenCallback(final AdmobInterstitialLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Logger.INSTANCE.debug("The ad was dismissed.", new Object[0]);
        // Playback waits for dismissal and reuses the episode, index and context that the load
        // callback captured.
        parent.parent.play(parent.source, parent.index, parent.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {

        Logger.INSTANCE.debug("The ad was shown.", new Object[0]);
    }

}
