package app.player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

/**
 * AdMob interstitial of the player's movie list (DialogClickListener kind 5): shown as soon as it
 * loads; the picked media plays once it is dismissed, or at once when it fails to load.
 */
public final class AdmobLoadCallback extends InterstitialAdLoadCallback {
    public final MediaAdapter owner;
    public final Media media;

    public AdmobLoadCallback(MediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The adapter's context must be an EasyPlexMainPlayer, or the cast throws.
        interstitialAd.show((EasyPlexMainPlayer) owner.context);
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                owner.playMedia(media);
            }
        });
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        owner.playMedia(media);
    }
}
