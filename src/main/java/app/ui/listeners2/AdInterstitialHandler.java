/*
 * A listener attached to one Facebook interstitial load by DetailsScreen.showAdAndPlay. It carries
 * the screen, the ad, the media type and the media, so every way the ad's lifecycle ends leads to
 * the screen's play method for that type.
 */
package app.ui.listeners2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.valsavex.data.local.entity.Media;

import java.util.Objects;

/**
 * Shows the interstitial as soon as it loads. Playback by type starts once it is dismissed, or when it fails to load.
 */
public final class AdInterstitialHandler implements InterstitialAdListener {
    public final  MediaListAdapter.DetailsScreen owner;
    public final  InterstitialAd ad;
    public final  String type;
    public final  Media media;

    public AdInterstitialHandler(MediaListAdapter.DetailsScreen owner, InterstitialAd ad, String type, Media media) {
        this.owner = owner;
        this.ad = ad;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // The type string picks the screen's play method. A null type stops at requireNonNull with
        // NullPointerException, and any value outside the four cases throws IllegalStateException.
        String str = this.type;
        Objects.requireNonNull(str);
        switch (str) {
            case "movie":
                this.owner.playMovie(this.media);
                return;
            case "anime":
                this.owner.playAnime(this.media);
                return;
            case "serie":
                this.owner.playSerie(this.media);
                return;
            case "streaming":
                this.owner.playStreaming(this.media);
                return;
            default:
                throw new IllegalStateException("Unexpected value: " + this.type);
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onError(Ad ad, AdError error) {
        // A failed load goes through the same dispatch as a dismissal, so the media still plays
        // without an ad, and the error itself is not shown.
        onInterstitialDismissed(ad);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the stored ad, not the callback's parameter.
        this.ad.show();
    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }
}
