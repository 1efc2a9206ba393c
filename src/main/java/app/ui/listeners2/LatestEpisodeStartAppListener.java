package app.ui.listeners2;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.valsavex.data.model.episode.LatestEpisodes;

/**
 * The StartApp ad of a latest episode's rewarded play gate (MediaChoiceClickListener kind 3): once
 * the ad has shown, the picked link of the episode plays.
 */
public final class LatestEpisodeStartAppListener implements AdDisplayListener {
    public final LatestEpisodesAdapter.ViewHolder holder;
    public final String link;
    public final LatestEpisodes episode;
    public final int position;

    public LatestEpisodeStartAppListener(LatestEpisodesAdapter.ViewHolder holder, String link, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.link = link;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void adHidden(Ad ad) {
    }

    @Override
    public final void adDisplayed(Ad ad) {
        holder.playEpisode(episode, link, position);
    }

    @Override
    public final void adClicked(Ad ad) {
    }

    @Override
    public final void adNotDisplayed(Ad ad) {
    }
}
