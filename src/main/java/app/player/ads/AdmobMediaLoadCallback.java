/*
 * Handles the AdMob interstitial load for one media item in the media list, and either outcome
 * ends with the media played. On success the ad is shown and a full-screen callback plays the
 * media when the ad is dismissed; on failure the media plays straight away.
 */
package app.player.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.Objects;

public final class AdmobMediaLoadCallback extends InterstitialAdLoadCallback {
    public final Media media;
    public final MediaAdapter2 owner;

    public AdmobMediaLoadCallback(MediaAdapter2 mediaAdapter2, Media media) {
        this.owner = mediaAdapter2;
        this.media = media;
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        MediaAdapter2 mediaAdapter2 = this.owner;
        Objects.requireNonNull(mediaAdapter2);
        // The adapter's context is cast to the player activity, so the adapter must be built with
        // that activity as its context.
        interstitialAd.show((EasyPlexMainPlayer) mediaAdapter2.context);
        interstitialAd.setFullScreenContentCallback(new AdmobMediaFullScreenCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A load failure plays the media at once.
        MediaAdapter2 mediaAdapter2 = this.owner;
        Objects.requireNonNull(mediaAdapter2);
        MediaAdapter2.playMedia(mediaAdapter2, this.media);
    }
}
