/*
 * Vungle play callback that plays an episode when the ad ends and then preloads the next ad. It
 * keeps the episode list's view holder, the episode and a position. Only the three-argument
 * onAdEnd does anything; all other events, errors included, are ignored.
 */
package app.ui.listeners2;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.valsavex.data.model.episode.LatestEpisodes;

public final class VunglePlayCallback implements PlayAdCallback {
    public final LatestEpisodesAdapter.ViewHolder episodeListAdapter;
    public final LatestEpisodes episode;
    /**
     * Forwarded unchanged as the second argument of playEpisode.
     */
    public final int position;

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdEnd(String str) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onAdViewed(String str) {
    }

    @Override
    public final void creativeId(String str) {
    }

    public VunglePlayCallback(LatestEpisodesAdapter.ViewHolder episodeListAdapter, LatestEpisodes latestEpisodes, int i) {
        this.episodeListAdapter = episodeListAdapter;
        this.episode = latestEpisodes;
        this.position = i;
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
        // The two boolean flags are not read, so the episode plays however the ad ended.
        this.episodeListAdapter.playEpisode(this.episode, this.position);
        // Loads the next ad with the placement id from the current settings, after playback has
        // been started.
        Vungle.loadAd(this.episodeListAdapter.outer.apiClient.getSettings().getVunglePlacementId(), new VungleLoadCallback());
    }
}
