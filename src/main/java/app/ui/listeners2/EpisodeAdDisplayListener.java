/*
 * StartApp display listener that plays a given episode at position i as soon as the ad is shown,
 * then asks the adapter's StartApp ad to load again. The hidden, clicked and not-displayed events
 * do nothing.
 */
package app.ui.listeners2;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.valsavex.data.model.episode.LatestEpisodes;

public final class EpisodeAdDisplayListener implements AdDisplayListener {
    public final LatestEpisodes episode;
    public final int i;
    public final LatestEpisodesAdapter.ViewHolder media;

    public EpisodeAdDisplayListener(LatestEpisodesAdapter.ViewHolder episodeListAdapter, LatestEpisodes latestEpisodes, int n) {
        this.media = episodeListAdapter;
        this.episode = latestEpisodes;
        this.i = n;
    }

    @Override
    public final void adDisplayed(Ad ad) {
        this.media.playEpisode(this.episode, this.i);
        // Playback has already started when this load call runs.
        this.media.this$0.startAppAd.loadAd();
    }

    @Override
    public final void adHidden(Ad ad) {
    }

    @Override
    public final void adClicked(Ad ad) {
    }

    @Override
    public final void adNotDisplayed(Ad ad) {
    }
}
