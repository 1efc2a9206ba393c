/*
 * Resumes stream loading for an episode after a Vungle ad ends, then loads the next Vungle ad.
 * Only the three-argument onAdEnd acts; the rest, including onAdRewarded and onError, do nothing.
 */
package app.ui.listeners2;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.valsavex.data.model.episode.LatestEpisodes;

public final class VungleRewardListener implements PlayAdCallback {
    public final LatestEpisodesAdapter.ViewHolder holder;
    public final LatestEpisodes episodes;

    public VungleRewardListener(LatestEpisodesAdapter.ViewHolder holder, LatestEpisodes episodes) {
        this.holder = holder;
        this.episodes = episodes;
    }

    @Override
    public void creativeId(String creativeId) {
        // nada
    }

    @Override
    public void onAdStart(String id) {
        // nada
    }

    @Override
    public void onAdEnd(String id) {
        // nada
    }

    /**
     * Runs whether or not completed is true, so an ad closed early still leads to onLoadStream.
     */
    @Override
    public void onAdEnd(String id, boolean completed, boolean isFullEpisode) {
        // Al terminar, llamamos al callback y recargamos el rewarded de Vungle
        holder.onLoadStream(episodes);
        // The placement id is read from the adapter's settings when the ad ends, and a new load
        // callback is created each time.
        Vungle.loadAd(holder.adapter.apiClient.getSettings().getVunglePlacementId(), new VungleAdLoadListener());
    }

    @Override
    public void onAdClick(String id) {
        // nada
    }

    @Override
    public void onAdRewarded(String id) {
        // nada
    }

    @Override
    public void onAdLeftApplication(String id) {
        // nada
    }

    @Override
    public void onError(String id, VungleException exception) {
        // nada
    }

    @Override
    public void onAdViewed(String id) {
        // nada
    }
}
