package app.ui.listeners2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.valsavex.data.model.episode.LatestEpisodes;

/**
 * Opens the episode once the ad finishes. The click, start and failure callbacks do nothing.
 */
public final class AdShowCompletionListener implements IUnityAdsShowListener {
   public final LatestEpisodesAdapter.ViewHolder adapter;
   public final LatestEpisodes episode;
   public final int position;

   public AdShowCompletionListener(LatestEpisodesAdapter.ViewHolder adapter, LatestEpisodes episode, int position) {
      this.adapter = adapter;
      this.episode = episode;
      this.position = position;
   }

   @Override
   public final void onUnityAdsShowClick(String placementId) {
   }

   @Override
   public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
      // Runs for every completion state, so a skipped ad still opens the episode. A show failure
      // leaves it unopened.
      this.adapter.playEpisode(this.episode, this.position);
   }

   @Override
   public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
   }

   @Override
   public final void onUnityAdsShowStart(String placementId) {
   }
}
