/*
 * Appodeal interstitial callbacks used while playing media from a MediaAdapter. Appodeal calls
 * onInterstitialLoaded, which shows the ad at once, and calls onInterstitialClosed after the user
 * dismisses it, which plays the stored media. The other events do nothing.
 */
package app.player.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

public final class AppodealInterstitialCallbacks implements InterstitialCallbacks {
    public final MediaAdapter owner;
    public final Media media;

    public AppodealInterstitialCallbacks(MediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {
        // The owner's context must be an EasyPlexMainPlayer or this cast throws. Value 3 is the
        // same ad type that MediaAdapter2 passes to Appodeal.initialize and destroy.
        Appodeal.show((EasyPlexMainPlayer)this.owner.context, 3);
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialShown() {
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialClosed() {
        // Playback waits until the ad has closed.
        this.owner.playMedia(this.media);
    }

    @Override
    public final void onInterstitialExpired() {
    }
}
