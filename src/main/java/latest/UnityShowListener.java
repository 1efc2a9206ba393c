package latest;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.valsavex.data.model.episode.LatestEpisodes;

import app.ui.listeners2.LatestEpisodesAdapter;

/**
 * Unity ad of a latest episode's watch-ads-to-play button (a_2 kind 1): the episode plays once
 * the ad finishes, whatever its completion state; a show failure plays nothing.
 */
public final class UnityShowListener implements IUnityAdsShowListener {
    public final LatestEpisodesAdapter.ViewHolder host;
    public final LatestEpisodes episode;

    public UnityShowListener(LatestEpisodesAdapter.ViewHolder host, LatestEpisodes episode) {
        this.host = host;
        this.episode = episode;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        host.onLoadStream(episode);
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }
}
