package app.player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Plays owner.media through owner.manager once the ad is closed.
 */
public class FullScreenDismissCallback extends FullScreenContentCallback {

    /**
     * The Owner.
     */
    public final InterstitialLoadCallback owner;

    /**
     * Instantiates a new Full screen dismiss callback.
     *
     * @param owner the owner
     */
    public FullScreenDismissCallback(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when ad dismissed full screen content.
        ss.a_2.a.a("The ad was dismissed.", new Object[0]);
        // Playback starts only on dismissal; this callback does not handle a failed show.
        MediaAdapter2.playMedia(this.owner.owner, this.owner.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when ad showed full screen content.
        ss.a_2.a.a("The ad was shown.", new Object[0]);
    }
}
