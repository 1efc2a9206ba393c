/*
 * A Facebook Audience Network interstitial listener for the stream ad dialog. It shows the ad as
 * soon as it loads. When the user dismisses the ad, it either loads the episode's stream at the
 * given index or starts the episode's download.
 */
package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import app.episodes.Episode;

public final class InterstitialDismissListener implements InterstitialAdListener {
    public final StreamAdHelper.AdDialogHandler handler;
    public final InterstitialAd interstitialAd;
    /**
     * true leads to loadEpisodeStream(episode, index) on dismissal, and false leads to
     * StreamAdHelper.startDownload with the handler's outer helper.
     */
    public final boolean rewardOnDismiss;
    public final Episode episode;
    public final int index;


    public InterstitialDismissListener(StreamAdHelper.AdDialogHandler owner, InterstitialAd interstitialAd, boolean rewardOnDismiss, Episode episode, int index) {
        this.handler = owner;
        this.interstitialAd = interstitialAd;
        this.rewardOnDismiss = rewardOnDismiss;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        if (this.rewardOnDismiss) {
            this.handler.loadEpisodeStream(this.episode, this.index);
        } else {
            StreamAdHelper.startDownload(this.handler.outer, this.episode);
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The ad is shown from the load callback, so showing never happens before the ad is ready.
        this.interstitialAd.show();
    }

    /**
     * A load error does nothing, so neither the stream nor the download starts.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {

    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
