package app.player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Delays playback of the parent's media until the interstitial is closed.
 */
public class FullScreenPlayCallback extends FullScreenContentCallback {

    /**
     * The Parent.
     */
    public final InterstitialLoadCallback parent;

    /**
     * Instantiates a new Full screen play callback.
     *
     * @param parent the parent
     */
    public FullScreenPlayCallback(InterstitialLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when ad dismissed full screen content.
        ss.a_2.a.a("The ad was dismissed.", new Object[0]);
        // owner and media come from the InterstitialLoadCallback that showed this ad.
        MediaAdapter2.playMedia(parent.owner, parent.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when ad showed full screen content.
        ss.a_2.a.a("The ad was shown.", new Object[0]);
    }
}
