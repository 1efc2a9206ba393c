/*
 * Drives an Appodeal interstitial shown before a media item plays. The load event shows the ad
 * over the player activity, and closing the ad plays the media through the adapter's static play
 * method. The failure events are left empty, so only closing the ad starts playback from this
 * listener.
 */
package app.player.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

public final class AppodealInterstitialListener2 implements InterstitialCallbacks {
    public final Media media;
    public final MediaAdapter2 owner;

    public AppodealInterstitialListener2(MediaAdapter2 mediaAdapter2, Media media) {
        this.owner = mediaAdapter2;
        this.media = media;
    }

    @Override
    public void onInterstitialClicked() {}

    @Override
    public void onInterstitialClosed() {
        MediaAdapter2.playMedia(this.owner, this.media);
    }

    @Override
    public void onInterstitialExpired() {}

    @Override
    public void onInterstitialFailedToLoad() {}

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The adapter's context has to be the player activity for this cast to succeed.
        Appodeal.show((EasyPlexMainPlayer) this.owner.context, 3);
    }

    @Override
    public void onInterstitialShowFailed() {}

    @Override
    public void onInterstitialShown() {}
}
