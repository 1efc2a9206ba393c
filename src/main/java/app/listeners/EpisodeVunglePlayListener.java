/*
 * Hands control from a Vungle ad back to the episode screen. Of all the play events, only the
 * three-argument onAdEnd acts: it passes the stored episodes to the activity's continueAfterAd.
 * Every other callback is empty.
 */
package app.listeners;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Vungle play callback of the episode screen's rewarded gate: the episode plays once the ad ends.
 */
public final class EpisodeVunglePlayListener implements PlayAdCallback {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeVunglePlayListener(EpisodeDetailsActivity owner, LatestEpisodes latestEpisodes) {
        this.activity = owner;
        this.episodes = latestEpisodes;
    }

    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    /**
     * The one-argument end event does nothing, so only the overload below continues to the
     * episode.
     */
    @Override
    public final void onAdEnd(String str) {
    }

    /**
     * Neither completed nor isCTAClicked is read, so an ad that ended before completion still
     * leads on to the episode.
     */
    @Override
    public final void onAdEnd(String str, boolean completed, boolean isCTAClicked) {
        activity.continueAfterAd(episodes);
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    @Override
    public final void onAdViewed(String str) {
    }
}
