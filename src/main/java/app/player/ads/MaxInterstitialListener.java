/*
 * AppLovin MAX listener for a media list item that plays the kept media once the interstitial is
 * hidden. Every other event, including load and display failures, is ignored.
 */
package app.player.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.valsavex.data.local.entity.Media;

public final class MaxInterstitialListener implements MaxAdListener {
    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public MaxInterstitialListener(MediaAdapter.MediaViewHolder _owner, Media media){
        this.owner = _owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        owner.adapter.playMedia(media);
        // Loading of the next interstitial starts right after playback is requested, so the
        // adapter's shared ad object is refilled for a later tap.
        owner.adapter.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
