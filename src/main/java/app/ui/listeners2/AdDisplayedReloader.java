/*
 * StartApp display listener. Once the ad is on screen, it starts loading the stream of the stored
 * latest episodes through the view holder, then requests the next ad. Hidden, not-displayed and
 * clicked events do nothing.
 */
package app.ui.listeners2;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.valsavex.data.model.episode.LatestEpisodes;

public final class AdDisplayedReloader implements AdDisplayListener {
    public final LatestEpisodesAdapter.ViewHolder host;
    public final LatestEpisodes episodes;

    public AdDisplayedReloader(LatestEpisodesAdapter.ViewHolder playbackHost, LatestEpisodes latestEpisodes) {
        this.host = playbackHost;
        this.episodes = latestEpisodes;
    }

    @Override
    public final void adDisplayed(Ad ad) {
        this.host.onLoadStream(this.episodes);
        // Load the next ad once this one has been shown
        this.host.adapter.startAppAd.loadAd();
    }

    @Override
    public final void adHidden(Ad ad) {
    }

    /**
     * An ad that fails to display therefore never starts the stream from this listener.
     */
    @Override
    public final void adNotDisplayed(Ad ad) {
    }

    @Override
    public final void adClicked(Ad ad) {
    }
}
