package app.player.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.valsavex.data.local.entity.Media;

/**
 * AppLovin MAX listener that starts the media once the interstitial is closed.
 */
public class AdHiddenPlayListener implements MaxAdListener {

    /**
     * The Owner.
     */
    public final MediaAdapter2.MediaViewHolder2 owner;

    /**
     * The Media.
     */
    public final Media media;

    /**
     * Instantiates a new Ad hidden play listener.
     *
     * @param owner the owner
     * @param media the media
     */
    public AdHiddenPlayListener(MediaAdapter2.MediaViewHolder2 owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        /*Not required*/
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        /*Not required*/
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // Plays first, then requests the next interstitial so the shared ad is ready for the next
        // tap.
        MediaAdapter2.playMedia(this.owner.adapter, this.media);
        this.owner.adapter.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        /*Not required*/
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        /*Not required*/
    }

    /**
     * A display failure starts playback and requests the next interstitial, as onAdHidden does.
     */
    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        MediaAdapter2.playMedia(this.owner.adapter, this.media);
        this.owner.adapter.maxInterstitialAd.loadAd();
    }
}
