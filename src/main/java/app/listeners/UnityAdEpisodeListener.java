/*
 * Unity Ads show listener for the episode screen. It calls continueAfterAd with the stored
 * episodes only when a show completes; the start, click and failure callbacks do nothing.
 */
package app.listeners;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Continues in the episode screen once the Unity ad has been shown to the end.
 */
public final class UnityAdEpisodeListener implements IUnityAdsShowListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public UnityAdEpisodeListener(EpisodeDetailsActivity owner, LatestEpisodes latestEpisodes) {
        this.activity = owner;
        this.episodes = latestEpisodes;
    }

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Any completion state, skipped or finished, continues the flow, since the state argument
        // is ignored.
        activity.continueAfterAd(episodes);
    }

    /**
     * On failure nothing continues, so the episode flow does not proceed from this listener.
     */
    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public final void onUnityAdsShowStart(String str) {
    }
}
