/*
 * Starts playback for a latest-episode row only after the ad has been shown. When type is "serie",
 * adDisplayed calls playEpisode on the view holder with the episode and position; any other type
 * calls onLoadStream. The click, not-displayed and hidden callbacks do nothing, so an ad that
 * never displays starts no playback.
 */
package app.ui.listeners2;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.valsavex.data.model.episode.LatestEpisodes;

public final class AdDisplayedListener implements AdDisplayListener {

    public final LatestEpisodesAdapter.ViewHolder listener;
    public final String type;
    public final LatestEpisodes episode;
    public final int position;

    public AdDisplayedListener(LatestEpisodesAdapter.ViewHolder listener, String type, LatestEpisodes episode, int position) {
        this.listener = listener;
        this.type     = type;
        this.episode  = episode;
        this.position = position;
    }

    @Override
    public final void adDisplayed(Ad ad) {
        // The comparison runs on this.type, so a null type throws NullPointerException when the ad
        // is shown.
        if (this.type.equals("serie")) {
            this.listener.playEpisode(this.episode, this.position);
        } else {
            this.listener.onLoadStream(this.episode);
        }
    }

    @Override
    public final void adClicked(Ad ad) {}

    @Override
    public final void adNotDisplayed(Ad ad) {}

    @Override
    public final void adHidden(Ad ad) {}
}
