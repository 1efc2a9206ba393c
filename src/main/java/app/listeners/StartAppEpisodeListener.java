/*
 * StartApp display listener for the episode screen. It continues the episode flow through
 * continueAfterAd as soon as the ad appears, while clicks, hiding and a failed display do nothing.
 */
package app.listeners;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Continues in the episode screen as soon as the StartApp ad is displayed.
 */
public final class StartAppEpisodeListener implements AdDisplayListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public StartAppEpisodeListener(EpisodeDetailsActivity owner, LatestEpisodes latestEpisodes) {
        this.activity = owner;
        this.episodes = latestEpisodes;
    }

    @Override
    public final void adClicked(Ad ad) {
    }

    @Override
    public final void adDisplayed(Ad ad) {
        // Runs on display rather than on adHidden, so the flow does not wait for the ad to close;
        // if the ad is never displayed, nothing continues from this listener.
        activity.continueAfterAd(episodes);
    }

    @Override
    public final void adHidden(Ad ad) {
    }

    @Override
    public final void adNotDisplayed(Ad ad) {
    }
}
