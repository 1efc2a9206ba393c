/*
 * Max interstitial listener that acts only when the ad is closed. It requests a new ad, then
 * advances playback to the episode at index: startNextEpisode for content type "1",
 * prepareNextEpisode otherwise. Every other callback does nothing.
 */
package app.player.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import app.player.PlayerController;
import ads.AdSource;

public final class MaxAdHiddenListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final AdSource episodes;
    public final int index;

    public MaxAdHiddenListener(EasyPlexMainPlayer player, AdSource episodes, int index) {
        this.player = player;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        // The next ad is requested before playback advances, whichever branch follows.
        this.player.maxInterstitialAd.loadAd();
        // getContentType() must not be null here; any other value, including "", takes
        // prepareNextEpisode.
        if (((PlayerController) this.player.getPlayerController()).getContentType().equals("1")) {
            this.player.startNextEpisode(this.episodes, this.index);
        } else {
            this.player.prepareNextEpisode(this.episodes, this.index);
        }
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    /**
     * Failed loads and failed displays are ignored, so playback advances only through onAdHidden.
     */
    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }
}
