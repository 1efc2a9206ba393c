/*
 * Shows a Google interstitial on the owning MediaAdapter2's activity as soon as it loads, then on
 * dismissal plays the stored media through FullScreenPlayCallback, which reads owner and media
 * back from this object. A failed load does nothing, so no playback starts from this path.
 */
package app.player.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    /**
     * The Owner.
     */
    public final MediaAdapter2 owner;

    /**
     * The Media.
     */
    public final Media media;

    /**
     * Instantiates a new Interstitial load callback.
     *
     * @param owner the owner
     * @param media the media
     */
    public InterstitialLoadCallback(MediaAdapter2 owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        /*Not required*/
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        // The owner's activity must be the player activity for this cast; the content callback is
        // attached right after show.
        ad.show((EasyPlexMainPlayer) this.owner.activity);
        ad.setFullScreenContentCallback(new FullScreenPlayCallback(this));
    }
}
